// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerItemConsumeEvent): only the members this plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

/**
 * A player ate or drank an item.
 */
public class PlayerItemConsumeEvent extends PlayerEvent {
  private static final HandlerList handlers = new HandlerList();
  private final ItemStack item;

  /** Makes the event. */
  public PlayerItemConsumeEvent(Player who, ItemStack item) {
    super(who);
    this.item = item;
  }

  /** Returns what was consumed. */
  public ItemStack getItem() {
    // Returns the stored stack itself; Bukkit's getItem returns a copy.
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
