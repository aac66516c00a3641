// Stand-in for the Bukkit API (org.bukkit.Location): only the members this plugin calls.
package org.bukkit;

/**
 * A point in a world.
 */
public class Location implements Cloneable {
  private final World world;
  private final double x;
  private final double y;
  private final double z;

  /** Makes the point (x, y, z) of the given world. */
  public Location(World world, double x, double y, double z) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  /** Returns the world. */
  public World getWorld() {
    return world;
  }

  /** Returns the x coordinate. */
  public double getX() {
    return x;
  }

  /** Returns the y coordinate. */
  public double getY() {
    return y;
  }

  /** Returns the z coordinate. */
  public double getZ() {
    return z;
  }

  /** Returns the straight distance to another point. */
  public double distance(Location o) {
    // This stub ignores the worlds, while Bukkit throws IllegalArgumentException when either world
    // is null or the worlds differ.
    double dx = x - o.x;
    double dy = y - o.y;
    double dz = z - o.z;
    return Math.sqrt(dx * dx + dy * dy + dz * dz);
  }

  @Override
  public Location clone() {
    try {
      return (Location) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new Error(e);
    }
  }
}
