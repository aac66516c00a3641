// Stand-in for the Bukkit API (org.bukkit.entity.Entity): only the members this plugin calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/**
 * Anything that lives or moves in a world.
 */
public interface Entity extends CommandSender {
  /** Returns the entity's type. */
  EntityType getType();

  /** Returns the entity's UUID. */
  UUID getUniqueId();

  /** Returns where the entity is. */
  Location getLocation();

  /** Returns the entity's world. */
  World getWorld();

  /** Returns the entity this one rides, or null. */
  Entity getVehicle();
}
