// Stand-in for the Bukkit API (org.bukkit.event.Cancellable): only the members this plugin calls.
package org.bukkit.event;

/**
 * An event that a handler can cancel, so that what it announces does not happen.
 */
public interface Cancellable {
  /** Returns whether the event was cancelled. */
  boolean isCancelled();

  /** Cancels the event or takes the cancel back. */
  void setCancelled(boolean cancel);
}
