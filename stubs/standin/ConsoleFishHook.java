// Stand-in for the server's fishing hooks (the Bukkit API's FishHook).
package standin;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FishHook;
import org.bukkit.projectiles.ProjectileSource;

/**
 * The hook of a player's fishing rod.
 */
public final class ConsoleFishHook extends ConsoleProjectile implements FishHook {
  ConsoleFishHook(Location location, ProjectileSource shooter) {
    super(EntityType.FISHING_HOOK, location, shooter);
  }
}
