package com.hm.achievement.lifecycle;

import java.util.UUID;

/**
 * A class that keeps data about players and drops it when they leave the server.
 */
public interface Cleanable {

  /**
   * Drops what is kept about a player who quit.
   */
  void cleanPlayerData(UUID uuid);
}
