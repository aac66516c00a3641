// Stand-in for the Bukkit API (org.bukkit.plugin.Plugin): only the members this plugin calls.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;

/**
 * A plugin loaded by the server.
 */
public interface Plugin {
  /** Returns the plugin's name from its description. */
  String getName();

  /** Returns the folder where the plugin keeps its files. */
  File getDataFolder();

  /** Returns the logger whose records carry the plugin's name. */
  Logger getLogger();

  /** Returns what plugin.yml says about the plugin. */
  PluginDescriptionFile getDescription();

  /** Returns whether the plugin is enabled. */
  boolean isEnabled();

  /** Returns the server that runs the plugin. */
  Server getServer();
}
