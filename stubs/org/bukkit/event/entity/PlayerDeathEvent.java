// Stand-in for the Bukkit API (org.bukkit.event.entity.PlayerDeathEvent): only the members this plugin calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * A player died.
 */
public class PlayerDeathEvent extends EntityDeathEvent {
  /** Makes the event. */
  public PlayerDeathEvent(Player player) {
    super(player);
  }

  /** Returns the player who died. */
  public Player getEntity() {
    return (Player) entity;
  }
}
