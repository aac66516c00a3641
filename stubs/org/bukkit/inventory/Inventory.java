// Stand-in for the Bukkit API (org.bukkit.inventory.Inventory): only the members this plugin calls.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

/**
 * Slots that hold item stacks.
 */
public interface Inventory {
  /** Returns the kind of inventory. */
  InventoryType getType();

  /**
   * Adds the items, filling stacks of the same material first, then empty slots; returns what did
   * not fit, by the index of the argument.
   */
  HashMap<Integer, ItemStack> addItem(ItemStack... items);

  /** Returns a copy of the slots; empty slots are null. */
  ItemStack[] getContents();

  /** Returns whether the slots hold at least the given amount of the material in all. */
  boolean contains(Material material, int amount);
}
