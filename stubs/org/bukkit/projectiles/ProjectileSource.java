// Stand-in for the Bukkit API (org.bukkit.projectiles.ProjectileSource): only the members this plugin calls.
package org.bukkit.projectiles;

/**
 * Whatever can shoot a projectile.
 */
public interface ProjectileSource {
}
