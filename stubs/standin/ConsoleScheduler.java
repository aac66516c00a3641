// Stand-in for the server's scheduler (the Bukkit API's BukkitScheduler).
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * Counts ticks and runs the tasks due at each tick on the console thread, by due tick and then
 * by the order they were scheduled in; asynchronous tasks run there too, so runs are repeatable.
 */
public final class ConsoleScheduler implements BukkitScheduler {
  private final Logger logger;
  private final List<ConsoleTask> tasks = new ArrayList<>();
  private long currentTick;
  private int lastId;
  private boolean inAsyncTask;

  ConsoleScheduler(Logger logger) {
    this.logger = logger;
  }

  private BukkitTask schedule(Plugin plugin, Runnable task, boolean sync, long delay, long period) {
    ConsoleTask scheduled = new ConsoleTask(++lastId, plugin, task, sync,
        currentTick + Math.max(1, delay), period);
    tasks.add(scheduled);
    return scheduled;
  }

  @Override
  public BukkitTask runTask(Plugin plugin, Runnable task) {
    return schedule(plugin, task, true, 0, 0);
  }

  @Override
  public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
    return schedule(plugin, task, false, 0, 0);
  }

  @Override
  public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
    return schedule(plugin, task, true, delay, 0);
  }

  @Override
  public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
    return schedule(plugin, task, true, delay, Math.max(1, period));
  }

  @Override
  public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay,
      long period) {
    return schedule(plugin, task, false, delay, Math.max(1, period));
  }

  @Override
  public void cancelTasks(Plugin plugin) {
    for (ConsoleTask task : tasks) {
      if (task.owner == plugin) {
        task.cancel();
      }
    }
    tasks.removeIf(ConsoleTask::isCancelled);
  }

  /** Lets one tick pass and runs the tasks due; a task's exception is logged. */
  void tick() {
    currentTick++;
    List<ConsoleTask> due = new ArrayList<>();
    for (ConsoleTask task : tasks) {
      if (task.nextRun <= currentTick) {
        due.add(task);
      }
    }
    due.sort(Comparator.comparingLong((ConsoleTask task) -> task.nextRun)
        .thenComparingInt(task -> task.id));
    for (ConsoleTask task : due) {
      if (task.isCancelled()) {
        continue;
      }
      // The flag is set only while the task runs, so code it calls can tell that it is inside an
      // asynchronous task although every task shares the console thread.
      inAsyncTask = !task.sync;
      try {
        task.task.run();
      } catch (Throwable e) {
        logger.log(Level.WARNING, "Task #" + task.id + " for "
            + task.owner.getDescription().getFullName() + " generated an exception", e);
      } finally {
        inAsyncTask = false;
      }
      if (task.period > 0) {
        task.nextRun += task.period;
      } else {
        task.cancel();
      }
    }
    tasks.removeIf(ConsoleTask::isCancelled);
  }

  /** Returns whether an asynchronous task is running now. */
  boolean isInAsyncTask() {
    return inAsyncTask;
  }
}
