// Stand-in for the Bukkit API (org.bukkit.plugin.PluginLogger): only the members this plugin calls.
package org.bukkit.plugin;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * A plugin's logger: puts the plugin's name before each message and hands the record to the
 * server's logger.
 */
public class PluginLogger extends Logger {
  private final String pluginName;

  /** Makes the logger of the given plugin. */
  public PluginLogger(Plugin context) {
    super(context.getClass().getCanonicalName(), null);
    // Always the plugin's name; Bukkit uses the description's prefix when one is set.
    pluginName = "[" + context.getDescription().getName() + "] ";
    setParent(context.getServer().getLogger());
    setLevel(Level.ALL);
  }

  @Override
  public void log(LogRecord logRecord) {
    logRecord.setMessage(pluginName + logRecord.getMessage());
    super.log(logRecord);
  }
}
