// Stand-in for the Bukkit API (org.bukkit.entity.HumanEntity): only the members this plugin calls.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

/**
 * A human: a player.
 */
public interface HumanEntity extends LivingEntity, AnimalTamer {
  /** Returns the human's inventory. */
  PlayerInventory getInventory();
}
