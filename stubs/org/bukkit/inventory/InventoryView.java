// Stand-in for the Bukkit API (org.bukkit.inventory.InventoryView): only the members this plugin calls.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

/**
 * An inventory window that a player has open.
 */
public abstract class InventoryView {
  /** Returns the inventory shown at the top of the window. */
  public abstract Inventory getTopInventory();

  /** Returns the player who has the window open. */
  public abstract HumanEntity getPlayer();

  /** Returns the kind of the window. */
  public abstract InventoryType getType();
}
