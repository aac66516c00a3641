// Stand-in for the Bukkit API (org.bukkit.block.Block): only the members this plugin calls.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/**
 * A block in a world.
 */
public interface Block {
  /** Returns the block's material. */
  Material getType();

  /** Returns where the block is. */
  Location getLocation();

  /** Returns the block's world. */
  World getWorld();
}
