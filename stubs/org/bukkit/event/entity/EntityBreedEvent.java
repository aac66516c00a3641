// Stand-in for the Bukkit API (org.bukkit.event.entity.EntityBreedEvent): only the members this plugin calls.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.HandlerList;

/**
 * Two animals bred a child.
 */
public class EntityBreedEvent extends EntityEvent {
  /**
   * Unlike Bukkit's, this event does not implement Cancellable and carries no bred-with item or
   * experience.
   */
  private static final HandlerList handlers = new HandlerList();
  private final LivingEntity mother;
  private final LivingEntity father;
  private final LivingEntity breeder;

  /** Makes the event. */
  public EntityBreedEvent(LivingEntity child, LivingEntity mother, LivingEntity father,
      LivingEntity breeder) {
    super(child);
    this.mother = mother;
    this.father = father;
    this.breeder = breeder;
  }

  /** Returns the entity of the event. */
  public LivingEntity getEntity() {
    return (LivingEntity) entity;
  }

  /** Returns the mother. */
  public LivingEntity getMother() {
    return mother;
  }

  /** Returns the father. */
  public LivingEntity getFather() {
    return father;
  }

  /** Returns who made them breed, or null. */
  public LivingEntity getBreeder() {
    return breeder;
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
