// Stand-in for the Bukkit API (org.bukkit.plugin.PluginManager): only the members this plugin calls.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

/**
 * Knows the plugins and passes events to their listeners.
 */
public interface PluginManager {
  /** Registers each method of the listener marked with EventHandler. */
  void registerEvents(Listener listener, Plugin plugin);

  /** Passes the event to every registered handler whose event type it is an instance of. */
  void callEvent(Event event);

  /** Returns the plugin with the given name, or null. */
  Plugin getPlugin(String name);

  /** Returns whether the plugin with the given name is there and enabled. */
  boolean isPluginEnabled(String name);
}
