// Stand-in for the Bukkit API (org.bukkit.block.BlockState): only the members this plugin calls.
package org.bukkit.block;

import org.bukkit.Material;

/**
 * What a block was at one moment.
 */
public interface BlockState {
  /** Returns the material the block had. */
  Material getType();
}
