// Stand-in for the Bukkit API (org.bukkit.scheduler.BukkitScheduler): only the members this plugin calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/**
 * Runs plugins' tasks on later ticks, on the main thread or asynchronously; delays and periods
 * are in ticks, 20 a second.
 */
public interface BukkitScheduler {
  /** Runs the task on the next tick. */
  BukkitTask runTask(Plugin plugin, Runnable task);

  /** Runs the task asynchronously. */
  BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task);

  /** Runs the task after the given number of ticks. */
  BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay);

  /** Runs the task after the delay, then again every period. */
  BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);

  /** Runs the task asynchronously after the delay, then again every period. */
  BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period);

  /** Cancels every task of the plugin. */
  void cancelTasks(Plugin plugin);
}
