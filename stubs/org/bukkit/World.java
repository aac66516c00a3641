// Stand-in for the Bukkit API (org.bukkit.World): only the members this plugin calls.
package org.bukkit;

/**
 * A world of the server.
 */
public interface World {
  /** Returns the world's name. */
  String getName();
}
