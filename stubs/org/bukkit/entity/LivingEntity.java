// Stand-in for the Bukkit API (org.bukkit.entity.LivingEntity): only the members this plugin calls.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

/**
 * An entity that lives and can die.
 */
public interface LivingEntity extends Entity, ProjectileSource {
  /** Returns the player who killed this entity, or null. */
  Player getKiller();
}
