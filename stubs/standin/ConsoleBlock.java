// Stand-in for the server's blocks (the Bukkit API's Block and BlockState).
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

/**
 * A block of a material at a place; it also serves as its own state.
 */
public final class ConsoleBlock implements Block, BlockState {
  private final Material type;
  private final Location location;

  ConsoleBlock(Material type, Location location) {
    this.type = type;
    this.location = location;
  }

  @Override
  public Material getType() {
    return type;
  }

  @Override
  public Location getLocation() {
    return location;
  }

  @Override
  public World getWorld() {
    return location.getWorld();
  }
}
