// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerQuitEvent): only the members this plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * A player is leaving the server.
 */
public class PlayerQuitEvent extends PlayerEvent {
  private static final HandlerList handlers = new HandlerList();

  /** Makes the event. */
  public PlayerQuitEvent(Player who) {
    super(who);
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
