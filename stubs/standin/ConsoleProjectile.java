// Stand-in for the server's projectiles (the Bukkit API's Projectile).
package standin;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Projectile;
import org.bukkit.projectiles.ProjectileSource;

/**
 * A projectile, which remembers who shot it.
 */
public class ConsoleProjectile extends ConsoleEntity implements Projectile {
  private final ProjectileSource shooter;

  ConsoleProjectile(EntityType type, Location location, ProjectileSource shooter) {
    super(type, UUID.randomUUID(), location);
    this.shooter = shooter;
  }

  @Override
  public ProjectileSource getShooter() {
    return shooter;
  }
}
