// Stand-in for the Bukkit API (org.bukkit.event.block.BlockBreakEvent): only the members this plugin calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * A player breaks a block.
 */
public class BlockBreakEvent extends BlockEvent {
  /**
   * Unlike Bukkit's, this event does not implement Cancellable, so a break cannot be cancelled
   * here.
   */
  private static final HandlerList handlers = new HandlerList();
  private final Player player;

  /** Makes the event. */
  public BlockBreakEvent(Block theBlock, Player player) {
    super(theBlock);
    this.player = player;
  }

  /** Returns the player who breaks the block. */
  public Player getPlayer() {
    return player;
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
