// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerItemBreakEvent): only the members this plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

/**
 * A player's item broke from wear.
 */
public class PlayerItemBreakEvent extends PlayerEvent {
  private static final HandlerList handlers = new HandlerList();
  private final ItemStack brokenItem;

  /** Makes the event. */
  public PlayerItemBreakEvent(Player who, ItemStack brokenItem) {
    super(who);
    this.brokenItem = brokenItem;
  }

  /** Returns the broken item. */
  public ItemStack getBrokenItem() {
    return brokenItem;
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
