// Stand-in for the Bukkit API (org.bukkit.event.entity.EntityShootBowEvent): only the members this plugin calls.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.HandlerList;

/**
 * A living entity shoots with a bow.
 */
public class EntityShootBowEvent extends EntityEvent {
  /**
   * Bukkit's class implements Cancellable; this stub cannot be cancelled.
   */
  private static final HandlerList handlers = new HandlerList();

  /** Makes the event. */
  public EntityShootBowEvent(LivingEntity shooter) {
    super(shooter);
  }

  /** Returns the entity of the event. */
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
