// Stand-in for the server's world (the Bukkit API's World).
package standin;

import org.bukkit.World;

/**
 * A world known by its name.
 */
public final class ConsoleWorld implements World {
  private final String name;

  ConsoleWorld(String name) {
    this.name = name;
  }

  @Override
  public String getName() {
    return name;
  }
}
