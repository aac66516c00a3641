// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerCommandPreprocessEvent): only the members this plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

/**
 * A player sent a command line, starting with a slash; it runs after this event unless cancelled.
 */
public class PlayerCommandPreprocessEvent extends PlayerEvent implements Cancellable {
  private static final HandlerList handlers = new HandlerList();
  /**
   * Final here; Bukkit's class has setMessage, so a handler there can rewrite the command before
   * it runs.
   */
  private final String message;
  private boolean cancel;

  /** Makes the event. */
  public PlayerCommandPreprocessEvent(Player who, String message) {
    super(who);
    this.message = message;
  }

  /** Returns the command line, slash included. */
  public String getMessage() {
    return message;
  }

  @Override
  public boolean isCancelled() {
    return cancel;
  }

  @Override
  public void setCancelled(boolean cancel) {
    this.cancel = cancel;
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
