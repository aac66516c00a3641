// Stand-in for the installed plugins PlaceholderAPI and PetMaster (the Bukkit API's Plugin).
package standin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginLogger;

/**
 * An installed, enabled plugin that has no code of its own on this server.
 */
public final class ConsolePlugin implements Plugin {
  private final Server server;
  private final PluginDescriptionFile description;
  private final File dataFolder;
  private final Logger logger;

  ConsolePlugin(Server server, String name, File pluginsFolder) {
    this.server = server;
    this.description = new PluginDescriptionFile(name, "stand-in", name);
    this.dataFolder = new File(pluginsFolder, name);
    this.logger = new PluginLogger(this);
  }

  @Override
  public String getName() {
    return description.getName();
  }

  @Override
  public File getDataFolder() {
    return dataFolder;
  }

  @Override
  public Logger getLogger() {
    return logger;
  }

  @Override
  public PluginDescriptionFile getDescription() {
    return description;
  }

  @Override
  public boolean isEnabled() {
    // Always true: these plugins are never disabled here, unlike Bukkit's, whose state follows
    // enabling and disabling.
    return true;
  }

  @Override
  public Server getServer() {
    return server;
  }
}
