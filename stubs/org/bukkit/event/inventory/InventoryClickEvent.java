// Stand-in for the Bukkit API (org.bukkit.event.inventory.InventoryClickEvent): only the members this plugin calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * A player clicks a slot of an open inventory window.
 */
public class InventoryClickEvent extends Event {
  /**
   * Not Cancellable here, unlike Bukkit's InventoryClickEvent.
   */
  private static final HandlerList handlers = new HandlerList();
  private final InventoryView transaction;
  private final SlotType slotType;
  /**
   * The current item lives only in this field and stays null until set; Bukkit reads and writes
   * the clicked slot of the view.
   */
  private ItemStack current;

  /** Makes the event. */
  public InventoryClickEvent(InventoryView view, SlotType type) {
    this.transaction = view;
    this.slotType = type;
  }

  /** Returns the player who clicked. */
  public HumanEntity getWhoClicked() {
    return transaction.getPlayer();
  }

  /** Returns the top inventory of the window. */
  public Inventory getInventory() {
    return transaction.getTopInventory();
  }

  /** Returns the window. */
  public InventoryView getView() {
    return transaction;
  }

  /** Returns the kind of slot clicked. */
  public SlotType getSlotType() {
    return slotType;
  }

  /** Returns the item in the slot clicked, or null. */
  public ItemStack getCurrentItem() {
    return current;
  }

  /** Sets the item in the slot clicked. */
  public void setCurrentItem(ItemStack stack) {
    current = stack;
  }

  @Override
  public HandlerList getHandlers() {
    return handlers;
  }

  /** Returns the handler list of this event class. */
  public static HandlerList getHandlerList() {
    return handlers;
  }
}
