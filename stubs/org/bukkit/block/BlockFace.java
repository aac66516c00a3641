// Stand-in for the Bukkit API (org.bukkit.block.BlockFace): only the members this plugin calls.
package org.bukkit.block;

/**
 * The sides of a block.
 */
public enum BlockFace {
  NORTH, EAST, SOUTH, WEST, UP, DOWN
}
