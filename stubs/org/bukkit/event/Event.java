// Stand-in for the Bukkit API (org.bukkit.event.Event): only the members this plugin calls.
package org.bukkit.event;

/**
 * Something that happened on the server, passed to the listeners.
 */
public abstract class Event {
  /** Returns the event's class name. */
  public String getEventName() {
    return getClass().getSimpleName();
  }

  /** Returns the handler list of the event's class. */
  public abstract HandlerList getHandlers();
}
