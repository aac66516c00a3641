// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerBucketFillEvent): only the members this plugin calls.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

/**
 * A player fills a bucket.
 */
public class PlayerBucketFillEvent extends PlayerEvent {
  /**
   * Bukkit's bucket events implement Cancellable and let handlers replace the filled item with
   * setItemStack; this stub has neither.
   */
  private static final HandlerList handlers = new HandlerList();
  private final Block blockClicked;
  private final BlockFace blockFace;
  private final Material bucket;
  private final ItemStack itemStack;

  /** Makes the event. */
  public PlayerBucketFillEvent(Player who, Block blockClicked, BlockFace blockFace,
      Material bucket, ItemStack itemInHand) {
    super(who);
    this.blockClicked = blockClicked;
    this.blockFace = blockFace;
    this.bucket = bucket;
    this.itemStack = itemInHand;
  }

  /** Returns the block clicked. */
  public Block getBlockClicked() {
    return blockClicked;
  }

  /** Returns the face of the block clicked. */
  public BlockFace getBlockFace() {
    return blockFace;
  }

  /** Returns the empty bucket used. */
  public Material getBucket() {
    return bucket;
  }

  /** Returns the filled bucket the player gets. */
  public ItemStack getItemStack() {
    return itemStack;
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
