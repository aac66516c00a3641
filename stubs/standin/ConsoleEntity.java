// Stand-in for the server's entities (the Bukkit API's Entity).
package standin;

import java.util.Locale;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/**
 * An entity with a type, a place and maybe a vehicle; it ignores messages and has no permission.
 */
public class ConsoleEntity implements Entity {
  private final EntityType type;
  private final UUID id;
  private Location location;
  private Entity vehicle;

  ConsoleEntity(EntityType type, UUID id, Location location) {
    this.type = type;
    this.id = id;
    this.location = location;
  }

  /** Makes an entity of the type: a tameable animal, a vehicle or another living entity. */
  static ConsoleEntity spawn(EntityType type, Location location) {
    switch (type) {
      case HORSE:
      case WOLF:
      case CAT:
      case OCELOT:
      case PARROT:
      case LLAMA:
        return new ConsoleTameable(type, location);
      case MINECART:
      case BOAT:
        return new ConsoleEntity(type, UUID.randomUUID(), location);
      default:
        return new ConsoleLivingEntity(type, UUID.randomUUID(), location);
    }
  }

  @Override
  public EntityType getType() {
    return type;
  }

  @Override
  public UUID getUniqueId() {
    return id;
  }

  @Override
  public Location getLocation() {
    return location;
  }

  void setLocation(Location location) {
    this.location = location;
  }

  @Override
  public World getWorld() {
    return location.getWorld();
  }

  @Override
  public Entity getVehicle() {
    return vehicle;
  }

  void setVehicle(Entity vehicle) {
    this.vehicle = vehicle;
  }

  @Override
  public String getName() {
    String name = type.name().toLowerCase(Locale.ROOT);
    return Character.toUpperCase(name.charAt(0)) + name.substring(1);
  }

  @Override
  public void sendMessage(String message) {
  }

  @Override
  public boolean hasPermission(String name) {
    // Always false here, since isOp is false; in Bukkit an entity still holds permissions whose
    // default is true for everyone.
    return isOp();
  }

  @Override
  public boolean isOp() {
    return false;
  }
}
