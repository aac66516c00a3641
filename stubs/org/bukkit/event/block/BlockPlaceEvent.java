// Stand-in for the Bukkit API (org.bukkit.event.block.BlockPlaceEvent): only the members this plugin calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

/**
 * A player placed a block.
 */
public class BlockPlaceEvent extends BlockEvent {
  /**
   * Unlike Bukkit's, this event does not implement Cancellable and has no canBuild flag, so a
   * placement cannot be refused here.
   */
  private static final HandlerList handlers = new HandlerList();
  private final BlockState replacedBlockState;
  private final Block placedAgainst;
  private final ItemStack itemInHand;
  private final Player player;

  /** Makes the event. */
  public BlockPlaceEvent(Block placedBlock, BlockState replacedBlockState, Block placedAgainst,
      ItemStack itemInHand, Player thePlayer) {
    super(placedBlock);
    this.replacedBlockState = replacedBlockState;
    this.placedAgainst = placedAgainst;
    this.itemInHand = itemInHand;
    this.player = thePlayer;
  }

  /** Returns the placed block. */
  public Block getBlockPlaced() {
    return getBlock();
  }

  /** Returns what the block was before. */
  public BlockState getBlockReplacedState() {
    return replacedBlockState;
  }

  /** Returns the block placed against. */
  public Block getBlockAgainst() {
    return placedAgainst;
  }

  /** Returns the item placed. */
  public ItemStack getItemInHand() {
    return itemInHand;
  }

  /** Returns the player who placed the block. */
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
