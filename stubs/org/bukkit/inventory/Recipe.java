// Stand-in for the Bukkit API (org.bukkit.inventory.Recipe): only the members this plugin calls.
package org.bukkit.inventory;

/**
 * A way to make an item.
 */
public interface Recipe {
  /** Returns what the recipe makes. */
  ItemStack getResult();
}
