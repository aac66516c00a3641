/*
 * Passes each player quit event to every Cleanable that registered through addObserver, in
 * registration order, handing over the quitting player's UUID. CacheManager registers itself this
 * way when it is constructed.
 */
package com.hm.achievement.listener;

import com.hm.achievement.lifecycle.Cleanable;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Tells every registered Cleanable when a player quits.
 */
public class QuitListener implements Listener {

  private final List<Cleanable> cleanables = new ArrayList<>();

  /**
   * Registers a Cleanable to be told of quitting players.
   */
  public void addObserver(Cleanable cleanable) {
    cleanables.add(cleanable);
  }

  /**
   * Has every Cleanable drop the data of the player who quit.
   */
  @EventHandler
  public void onPlayerQuit(PlayerQuitEvent event) {
    for (Cleanable cleanable : cleanables) {
      // Every observer is called inside this same event handler, one after another.
      cleanable.cleanPlayerData(event.getPlayer().getUniqueId());
    }
  }
}
