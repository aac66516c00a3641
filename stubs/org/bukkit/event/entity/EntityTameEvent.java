// Stand-in for the Bukkit API (org.bukkit.event.entity.EntityTameEvent): only the members this plugin calls.
package org.bukkit.event.entity;

import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.HandlerList;

/**
 * An animal is tamed.
 */
public class EntityTameEvent extends EntityEvent {
  /**
   * Bukkit's class implements Cancellable; this stub cannot be cancelled.
   */
  private static final HandlerList handlers = new HandlerList();
  private final AnimalTamer owner;

  /** Makes the event. */
  public EntityTameEvent(LivingEntity entity, AnimalTamer owner) {
    super(entity);
    this.owner = owner;
  }

  /** Returns the entity of the event. */
  public LivingEntity getEntity() {
    return (LivingEntity) entity;
  }

  /** Returns who tamed it. */
  public AnimalTamer getOwner() {
    return owner;
  }

  @Override
  public HandlerList getHandlers() {
    return handlers;
  }

  /** Returns the handler list of this event class. */
  public static HandlerList getHandlerList() {
    return handlers;
  }
}
