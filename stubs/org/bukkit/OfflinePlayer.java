// Stand-in for the Bukkit API (org.bukkit.OfflinePlayer): only the members this plugin calls.
package org.bukkit;

import java.util.UUID;

/**
 * A player known to the server, online or not.
 */
public interface OfflinePlayer {
  /** Returns the player's name, or null when the server never saw the player. */
  String getName();

  /** Returns the player's UUID. */
  UUID getUniqueId();

  /** Returns whether the player is online. */
  boolean isOnline();
}
