// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerBedEnterEvent): only the members this plugin calls.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * A player lies down in a bed.
 */
public class PlayerBedEnterEvent extends PlayerEvent {
  /**
   * Bukkit's class implements Cancellable; this stub cannot be cancelled.
   */
  private static final HandlerList handlers = new HandlerList();
  private final Block bed;

  /** Makes the event. */
  public PlayerBedEnterEvent(Player who, Block bed) {
    super(who);
    this.bed = bed;
  }

  /** Returns the bed. */
  public Block getBed() {
    return bed;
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
