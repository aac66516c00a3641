// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerInteractEvent): only the members this plugin calls.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * A player clicks, maybe on a block, maybe with an item in hand.
 */
public class PlayerInteractEvent extends PlayerEvent {
  /**
   * Bukkit's class implements Cancellable and lets handlers deny block or item use; this stub
   * cannot be cancelled.
   */
  private static final HandlerList handlers = new HandlerList();
  private final Action action;
  private final ItemStack item;
  private final Block blockClicked;

  /** Makes the event. */
  public PlayerInteractEvent(Player who, Action action, ItemStack item, Block clickedBlock) {
    super(who);
    this.action = action;
    this.item = item;
    this.blockClicked = clickedBlock;
  }

  /** Returns how the player clicked. */
  public Action getAction() {
    return action;
  }

  /** Returns the item in hand, or null. */
  public ItemStack getItem() {
    return item;
  }

  /** Returns the block clicked, or null. */
  public Block getClickedBlock() {
    return blockClicked;
  }

  /** Returns the material of the item in hand, AIR when the hand is empty. */
  public Material getMaterial() {
    return item == null ? Material.AIR : item.getType();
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
