package com.hm.achievement.lifecycle;

/**
 * A class whose settings are read again when the configuration is reloaded.
 */
public interface Reloadable {

  /**
   * Reads the class's settings from the configuration files.
   */
  void extractConfigurationParameters();
}
