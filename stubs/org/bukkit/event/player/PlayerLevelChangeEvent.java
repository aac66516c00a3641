// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerLevelChangeEvent): only the members this plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * A player's experience level changed.
 */
public class PlayerLevelChangeEvent extends PlayerEvent {
  private static final HandlerList handlers = new HandlerList();
  private final int oldLevel;
  private final int newLevel;

  /** Makes the event. */
  public PlayerLevelChangeEvent(Player who, int oldLevel, int newLevel) {
    super(who);
    this.oldLevel = oldLevel;
    this.newLevel = newLevel;
  }

  /** Returns the level before. */
  public int getOldLevel() {
    return oldLevel;
  }

  /** Returns the level now. */
  public int getNewLevel() {
    return newLevel;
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
