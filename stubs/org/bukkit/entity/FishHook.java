// Stand-in for the Bukkit API (org.bukkit.entity.FishHook): only the members this plugin calls.
package org.bukkit.entity;

/**
 * The hook at the end of a fishing line.
 */
public interface FishHook extends Projectile {
}
