// Stand-in for the Bukkit API (org.bukkit.event.entity.EntityPickupItemEvent): only the members this plugin calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.HandlerList;

/**
 * A living entity picks up an item.
 */
public class EntityPickupItemEvent extends EntityEvent {
  /**
   * Bukkit's class implements Cancellable; this stub does not, so handlers cannot cancel a pickup.
   */
  private static final HandlerList handlers = new HandlerList();
  private final Item item;

  /** Makes the event. */
  public EntityPickupItemEvent(LivingEntity entity, Item item) {
    super(entity);
    this.item = item;
  }

  /** Returns the entity of the event. */
  public LivingEntity getEntity() {
    return (LivingEntity) entity;
  }

  /** Returns the item picked up. */
  public Item getItem() {
    return item;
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
