// Stand-in for the Bukkit API (org.bukkit.entity.Player): only the members this plugin calls.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

/**
 * A player on the server.
 */
public interface Player extends HumanEntity, CommandSender, OfflinePlayer {
  /** Returns the name shown in chat. */
  String getDisplayName();

  /** Returns the player's experience level. */
  int getLevel();

  /** Gives the player experience points, which may raise the level. */
  void giveExp(int amount);

  /** Returns all experience points the player collected. */
  int getTotalExperience();

  /** Returns whether the player glides with elytra. */
  boolean isGliding();
}
