// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerShearEntityEvent): only the members this plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * A player shears an entity.
 */
public class PlayerShearEntityEvent extends PlayerEvent {
  /**
   * Bukkit's class implements Cancellable; this stub cannot be cancelled.
   */
  private static final HandlerList handlers = new HandlerList();
  private final Entity what;

  /** Makes the event. */
  public PlayerShearEntityEvent(Player who, Entity what) {
    super(who);
    this.what = what;
  }

  /** Returns the sheared entity. */
  public Entity getEntity() {
    return what;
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
