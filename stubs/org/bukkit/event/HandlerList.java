// Stand-in for the Bukkit API (org.bukkit.event.HandlerList): only the members this plugin calls.
package org.bukkit.event;

/**
 * The handlers of one event class; each event class holds one. In this stand-in the plugin
 * manager keeps the registrations and finds them by the event's type.
 */
public class HandlerList {
}
