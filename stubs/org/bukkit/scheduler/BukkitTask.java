// Stand-in for the Bukkit API (org.bukkit.scheduler.BukkitTask): only the members this plugin calls.
package org.bukkit.scheduler;

/**
 * A task given to the scheduler.
 */
public interface BukkitTask {
  /** Returns the task's number. */
  int getTaskId();

  /** Returns whether the task was cancelled. */
  boolean isCancelled();

  /** Stops the task from running again. */
  void cancel();
}
