// Stand-in for the pet plugin's event that the pet listener handles: a pet changed owner.
package com.hm.petmaster.event;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * A player gave a pet to another player.
 */
public class PetOwnershipChangeEvent extends Event {
  private static final HandlerList handlers = new HandlerList();
  private final Player oldOwner;
  private final Player newOwner;

  /** Makes the event. */
  public PetOwnershipChangeEvent(Player oldOwner, Player newOwner) {
    this.oldOwner = oldOwner;
    this.newOwner = newOwner;
  }

  /** Returns the player who gave the pet. */
  public Player getOldOwner() {
    return oldOwner;
  }

  /** Returns the player who received the pet. */
  public Player getNewOwner() {
    return newOwner;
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
