// Stand-in for the Bukkit API (org.bukkit.entity.Item): only the members this plugin calls.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * An item lying in the world.
 */
public interface Item extends Entity {
  /** Returns the items it stands for. */
  ItemStack getItemStack();
}
