// Stand-in for the Bukkit API (org.bukkit.event.entity.EntityEvent): only the members this plugin calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

/**
 * An event about an entity.
 */
public abstract class EntityEvent extends Event {
  protected Entity entity;

  /** Makes the event about the given entity. */
  public EntityEvent(Entity what) {
    entity = what;
  }

  /** Returns the entity of the event. */
  public Entity getEntity() {
    return entity;
  }

  /** Returns the type of the entity. */
  public EntityType getEntityType() {
    return entity.getType();
  }
}
