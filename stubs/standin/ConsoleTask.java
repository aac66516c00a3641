// Stand-in for the server's scheduled tasks (the Bukkit API's BukkitTask).
package standin;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitTask;

/**
 * A task with the tick it runs next and, for a timer, its period.
 */
public final class ConsoleTask implements BukkitTask {
  final int id;
  final Plugin owner;
  final Runnable task;
  final boolean sync;
  final long period;
  long nextRun;
  private boolean cancelled;

  ConsoleTask(int id, Plugin owner, Runnable task, boolean sync, long nextRun, long period) {
    this.id = id;
    this.owner = owner;
    this.task = task;
    this.sync = sync;
    this.nextRun = nextRun;
    this.period = period;
  }

  @Override
  public int getTaskId() {
    return id;
  }

  @Override
  public boolean isCancelled() {
    return cancelled;
  }

  @Override
  public void cancel() {
    cancelled = true;
  }
}
