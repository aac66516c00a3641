// Stand-in for the Bukkit API (org.bukkit.entity.AnimalTamer): only the members this plugin calls.
package org.bukkit.entity;

import java.util.UUID;

/**
 * Whoever can tame an animal.
 */
public interface AnimalTamer {
  /** Returns the tamer's name. */
  String getName();

  /** Returns the tamer's UUID. */
  UUID getUniqueId();
}
