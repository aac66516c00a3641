// Stand-in for the Bukkit API (org.bukkit.plugin.PluginDescriptionFile): only the members this plugin calls.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

/**
 * What a plugin's plugin.yml says about it.
 */
public final class PluginDescriptionFile {
  private final String name;
  private final String version;
  private final String main;
  private final List<String> authors = new ArrayList<>();

  /** Makes the description of a plugin with the given name, version and main class. */
  public PluginDescriptionFile(String pluginName, String pluginVersion, String mainClass) {
    this.name = pluginName;
    this.version = pluginVersion;
    this.main = mainClass;
  }

  /** Returns the plugin's name. */
  public String getName() {
    return name;
  }

  /** Returns the plugin's version. */
  public String getVersion() {
    return version;
  }

  /** Returns the plugin's authors; none when made from a name, version and main class. */
  public List<String> getAuthors() {
    return authors;
  }

  /** Returns the fully qualified name of the plugin's main class. */
  public String getMain() {
    return main;
  }

  /** Returns the name and version, such as "Name v1.0". */
  public String getFullName() {
    return name + " v" + version;
  }
}
