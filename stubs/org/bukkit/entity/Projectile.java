// Stand-in for the Bukkit API (org.bukkit.entity.Projectile): only the members this plugin calls.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

/**
 * A thrown or shot entity.
 */
public interface Projectile extends Entity {
  /** Returns who shot the projectile, or null. */
  ProjectileSource getShooter();
}
