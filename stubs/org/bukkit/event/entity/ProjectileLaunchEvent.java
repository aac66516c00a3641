// Stand-in for the Bukkit API (org.bukkit.event.entity.ProjectileLaunchEvent): only the members this plugin calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Projectile;
import org.bukkit.event.HandlerList;

/**
 * A projectile is launched.
 */
public class ProjectileLaunchEvent extends EntityEvent {
  /**
   * Bukkit's class implements Cancellable; this stub cannot be cancelled.
   */
  private static final HandlerList handlers = new HandlerList();

  /** Makes the event. */
  public ProjectileLaunchEvent(Entity what) {
    super(what);
  }

  /** Returns the entity of the event. */
  public Projectile getEntity() {
    return (Projectile) entity;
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
