// Stand-in for the server's living entities (the Bukkit API's LivingEntity).
package standin;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/**
 * A living entity, which remembers the player who killed it.
 */
public class ConsoleLivingEntity extends ConsoleEntity implements LivingEntity {
  private Player killer;

  ConsoleLivingEntity(EntityType type, UUID id, Location location) {
    super(type, id, location);
  }

  @Override
  public Player getKiller() {
    return killer;
  }

  void setKiller(Player killer) {
    this.killer = killer;
  }
}
