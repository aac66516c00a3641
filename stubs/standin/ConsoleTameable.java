// Stand-in for the server's tameable animals (the Bukkit API's Tameable).
package standin;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Tameable;

/**
 * A tameable animal, which remembers who tamed it.
 */
public final class ConsoleTameable extends ConsoleLivingEntity implements Tameable {
  private AnimalTamer owner;

  ConsoleTameable(EntityType type, Location location) {
    super(type, UUID.randomUUID(), location);
  }

  @Override
  public AnimalTamer getOwner() {
    return owner;
  }

  void setOwner(AnimalTamer owner) {
    this.owner = owner;
  }
}
