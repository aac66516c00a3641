// Stand-in for the Bukkit API (org.bukkit.event.block.BlockEvent): only the members this plugin calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

/**
 * An event about a block.
 */
public abstract class BlockEvent extends Event {
  protected Block block;

  /** Makes the event about the given block. */
  public BlockEvent(Block theBlock) {
    block = theBlock;
  }

  /** Returns the block of the event. */
  public final Block getBlock() {
    return block;
  }
}
