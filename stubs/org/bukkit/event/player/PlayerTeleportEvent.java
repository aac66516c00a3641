// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerTeleportEvent): only the members this plugin calls.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

/**
 * A player is teleported; the player moves there unless the event is cancelled.
 */
public class PlayerTeleportEvent extends PlayerEvent implements Cancellable {
  private static final HandlerList handlers = new HandlerList();
  private final Location from;
  /**
   * Final here; Bukkit's class extends PlayerMoveEvent, whose setTo lets a handler change the
   * destination.
   */
  private final Location to;
  private final TeleportCause cause;
  private boolean cancel;

  /** Makes the event. */
  public PlayerTeleportEvent(Player player, Location from, Location to, TeleportCause cause) {
    super(player);
    this.from = from;
    this.to = to;
    this.cause = cause;
  }

  /** Returns where the player was. */
  public Location getFrom() {
    return from;
  }

  /** Returns where the player goes. */
  public Location getTo() {
    return to;
  }

  /** Returns why the player is teleported. */
  public TeleportCause getCause() {
    return cause;
  }

  /**
   * The reasons for a teleport.
   */
  public enum TeleportCause {
    ENDER_PEARL, COMMAND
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
