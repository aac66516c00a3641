// Stand-in for the Bukkit API (org.bukkit.event.entity.EntityDeathEvent): only the members this plugin calls.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.HandlerList;

/**
 * A living entity died.
 */
public class EntityDeathEvent extends EntityEvent {
  private static final HandlerList handlers = new HandlerList();

  /** Makes the event. */
  public EntityDeathEvent(LivingEntity entity) {
    super(entity);
  }

  /** Returns the entity that died. */
  public LivingEntity getEntity() {
    return (LivingEntity) entity;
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
