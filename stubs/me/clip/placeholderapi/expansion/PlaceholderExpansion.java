// Stand-in for PlaceholderAPI (me.clip.placeholderapi.expansion.PlaceholderExpansion): only the members this plugin calls.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.entity.Player;

/**
 * A set of placeholders %identifier_params% that a plugin answers.
 */
public abstract class PlaceholderExpansion {
  /** Returns the identifier, the part of the placeholders before the first underscore. */
  public abstract String getIdentifier();

  /** Returns who wrote the expansion. */
  public abstract String getAuthor();

  /** Returns the expansion's version. */
  public abstract String getVersion();

  /** Returns the answer to the params of a placeholder for the player, or null. */
  public abstract String onPlaceholderRequest(Player player, String params);

  /** Returns whether the expansion stays registered when PlaceholderAPI reloads. */
  public boolean persist() {
    return false;
  }

  /** Registers this expansion with PlaceholderAPI; returns whether it was registered. */
  public boolean register() {
    return PlaceholderAPI.registerExpansion(this);
  }
}
