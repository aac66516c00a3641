// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerDropItemEvent): only the members this plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * A player dropped an item.
 */
public class PlayerDropItemEvent extends PlayerEvent {
  /**
   * Bukkit's class implements Cancellable; this stub cannot be cancelled.
   */
  private static final HandlerList handlers = new HandlerList();
  private final Item drop;

  /** Makes the event. */
  public PlayerDropItemEvent(Player who, Item drop) {
    super(who);
    this.drop = drop;
  }

  /** Returns the dropped item. */
  public Item getItemDrop() {
    return drop;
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
