// Stand-in for the Bukkit API (org.bukkit.plugin.java.JavaPlugin): only the members this plugin calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginLogger;

/**
 * The base of a plugin's main class; the plugin loader creates it and sets its server,
 * description and data folder.
 */
public abstract class JavaPlugin implements Plugin {
  private boolean isEnabled;
  private Server server;
  private PluginDescriptionFile description;
  private File dataFolder;
  private Logger logger;

  final void init(Server server, PluginDescriptionFile description, File dataFolder) {
    this.server = server;
    this.description = description;
    this.dataFolder = dataFolder;
    this.logger = new PluginLogger(this);
  }

  @Override
  public final File getDataFolder() {
    return dataFolder;
  }

  @Override
  public Logger getLogger() {
    return logger;
  }

  /** Returns a file bundled with the plugin, read from the class path, or null when absent. */
  public InputStream getResource(String filename) {
    return getClass().getClassLoader().getResourceAsStream(filename);
  }

  /** Returns the command of this plugin with the given name, or null. */
  public PluginCommand getCommand(String name) {
    // Returns whatever command the server has under the lowercased name; Bukkit returns only a
    // command this plugin owns, trying the plugin-name-prefixed label as a fallback.
    return getServer().getPluginCommand(name.toLowerCase(Locale.ROOT));
  }

  @Override
  public final PluginDescriptionFile getDescription() {
    return description;
  }

  @Override
  public final Server getServer() {
    return server;
  }

  @Override
  public final String getName() {
    return description.getName();
  }

  /** Called when the plugin is enabled. */
  public void onEnable() {
  }

  /** Called when the plugin is disabled. */
  public void onDisable() {
  }

  @Override
  public final boolean isEnabled() {
    return isEnabled;
  }

  /** Enables or disables the plugin, calling onEnable or onDisable when the state changes. */
  protected final void setEnabled(boolean enabled) {
    if (isEnabled != enabled) {
      isEnabled = enabled;
      if (enabled) {
        onEnable();
      } else {
        onDisable();
      }
    }
  }
}
