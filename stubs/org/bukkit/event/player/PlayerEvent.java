// Stand-in for the Bukkit API (org.bukkit.event.player.PlayerEvent): only the members this plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * An event about a player.
 */
public abstract class PlayerEvent extends Event {
  protected Player player;

  /** Makes the event about the given player. */
  public PlayerEvent(Player who) {
    player = who;
  }

  /** Returns the player of the event. */
  public final Player getPlayer() {
    return player;
  }
}
