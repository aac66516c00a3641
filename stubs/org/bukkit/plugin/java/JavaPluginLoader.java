// Stand-in for the Bukkit API (org.bukkit.plugin.java.JavaPluginLoader): only the members this plugin calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Creates plugins from their main class on the class path, enables and disables them.
 */
public final class JavaPluginLoader {
  private final Server server;

  /** Makes the loader of the given server. */
  public JavaPluginLoader(Server instance) {
    this.server = instance;
  }

  /** Creates the plugin's main class and gives it the server, its description and data folder. */
  public Plugin loadPlugin(PluginDescriptionFile description, File dataFolder)
      throws ReflectiveOperationException {
    // Loads the main class from the class path and calls its no-argument constructor, unlike
    // Bukkit, which reads the plugin's jar through a class loader of its own.
    JavaPlugin plugin = Class.forName(description.getMain()).asSubclass(JavaPlugin.class)
        .getDeclaredConstructor().newInstance();
    plugin.init(server, description, dataFolder);
    return plugin;
  }

  /** Enables the plugin; an error is logged. */
  public void enablePlugin(Plugin plugin) {
    try {
      ((JavaPlugin) plugin).setEnabled(true);
    } catch (Throwable ex) {
      server.getLogger().log(Level.SEVERE, "Error occurred while enabling "
          + plugin.getDescription().getFullName() + " (Is it up to date?)", ex);
    }
  }

  /** Disables the plugin and cancels its tasks; an error is logged. */
  public void disablePlugin(Plugin plugin) {
    try {
      ((JavaPlugin) plugin).setEnabled(false);
    } catch (Throwable ex) {
      server.getLogger().log(Level.SEVERE, "Error occurred while disabling "
          + plugin.getDescription().getFullName() + " (Is it up to date?)", ex);
    }
    server.getScheduler().cancelTasks(plugin);
  }
}
