// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerJoinEvent): only the members this plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * A player joined the server.
 */
public class PlayerJoinEvent extends PlayerEvent {
  private static final HandlerList handlers = new HandlerList();

  /** Makes the event. */
  public PlayerJoinEvent(Player who) {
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
