// Stand-in for the Bukkit API (org.bukkit.event.Listener): only the members this plugin calls.
package org.bukkit.event;

/**
 * A class whose EventHandler methods receive events.
 */
public interface Listener {
}
