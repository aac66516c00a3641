// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerFishEvent): only the members this plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * A player fishes: casts, catches or reels in.
 */
public class PlayerFishEvent extends PlayerEvent {
  /**
   * Bukkit's class implements Cancellable; this stub cannot be cancelled.
   */
  private static final HandlerList handlers = new HandlerList();
  private final Entity entity;
  private final FishHook hookEntity;
  private final State state;

  /** Makes the event. */
  public PlayerFishEvent(Player who, Entity entity, FishHook hookEntity, State state) {
    super(who);
    this.entity = entity;
    this.hookEntity = hookEntity;
    this.state = state;
  }

  /** Returns what was caught, or null. */
  public Entity getCaught() {
    return entity;
  }

  /** Returns the hook. */
  public FishHook getHook() {
    return hookEntity;
  }

  /** Returns the step of fishing. */
  public State getState() {
    return state;
  }

  /**
   * The steps of fishing.
   */
  public enum State {
    FISHING, CAUGHT_FISH, CAUGHT_ENTITY, IN_GROUND, FAILED_ATTEMPT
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
