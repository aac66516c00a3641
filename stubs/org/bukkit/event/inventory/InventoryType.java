// Stand-in for the Bukkit API (org.bukkit.event.inventory.InventoryType): only the members this plugin calls.
package org.bukkit.event.inventory;

/**
 * The kinds of inventories, with their number of slots.
 */
public enum InventoryType {
  CHEST(27), MERCHANT(3), ANVIL(3), BREWING(5), FURNACE(3), CRAFTING(5), WORKBENCH(10),
  ENCHANTING(2), PLAYER(41);

  private final int size;

  InventoryType(int defaultSize) {
    size = defaultSize;
  }

  /** Returns the number of slots of an inventory of this kind. */
  public int getDefaultSize() {
    return size;
  }

  /**
   * The kinds of slots.
   */
  public enum SlotType {
    RESULT, CRAFTING, CONTAINER, FUEL, QUICKBAR, OUTSIDE, ARMOR
  }
}
