// Stand-in for the Bukkit API (org.bukkit.event.enchantment.EnchantItemEvent): only the members this plugin calls.
package org.bukkit.event.enchantment;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * A player enchants an item at an enchanting table.
 */
public class EnchantItemEvent extends Event {
  /**
   * Unlike Bukkit's, this event does not implement Cancellable and carries no level cost or
   * enchantments to add.
   */
  private static final HandlerList handlers = new HandlerList();
  private final Player enchanter;
  private final InventoryView view;
  private final Block table;
  private final ItemStack item;

  /** Makes the event. */
  public EnchantItemEvent(Player enchanter, InventoryView view, Block table, ItemStack item) {
    this.enchanter = enchanter;
    this.view = view;
    this.table = table;
    this.item = item;
  }

  /** Returns the player who enchants. */
  public Player getEnchanter() {
    return enchanter;
  }

  /** Returns the enchanting window. */
  public InventoryView getView() {
    return view;
  }

  /** Returns the enchanting table. */
  public Block getEnchantBlock() {
    return table;
  }

  /** Returns the item enchanted. */
  public ItemStack getItem() {
    return item;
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
