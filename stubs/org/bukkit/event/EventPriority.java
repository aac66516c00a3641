// Stand-in for the Bukkit API (org.bukkit.event.EventPriority): only the members this plugin calls.
package org.bukkit.event;

/**
 * The order in which handlers run, first to last.
 */
public enum EventPriority {
  LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
