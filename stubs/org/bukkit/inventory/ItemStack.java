// Stand-in for the Bukkit API (org.bukkit.inventory.ItemStack): only the members this plugin calls.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * A stack of items of one material.
 */
public class ItemStack {
  /**
   * Equality is identity here; Bukkit compares type, amount and meta.
   */
  private final Material type;
  private final int amount;

  /** Makes a stack of one item. */
  public ItemStack(Material type) {
    this(type, 1);
  }

  /** Makes a stack of the given number of items. */
  public ItemStack(Material type, int amount) {
    this.type = type;
    this.amount = amount;
  }

  /** Returns the items' material. */
  public Material getType() {
    return type;
  }

  /** Returns the number of items. */
  public int getAmount() {
    return amount;
  }
}
