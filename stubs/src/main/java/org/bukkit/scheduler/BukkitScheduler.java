// Stand-in for the game server's org.bukkit.scheduler.BukkitScheduler: delayed and repeating tasks, run by tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<BukkitTask> tasks = new ArrayList<>();
	private long tick;
	private int nextId = 1;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(plugin, task, delay, period).getTaskId();
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return schedule(plugin, task, delay, 0);
	}

	// A delay of 0 means the next tick, as on the server.
	private BukkitTask schedule(Plugin plugin, Runnable task, long delay, long period) {
		BukkitTask t = new BukkitTask(nextId++, plugin, task, tick + Math.max(1, delay), period);
		tasks.add(t);
		return t;
	}

	public void cancelTasks(Plugin plugin) {
		tasks.removeIf(t -> t.plugin == plugin);
	}

	/** One tick passes: the tasks due now run in the order they were scheduled. */
	public void tick() {
		tick++;
		for (BukkitTask t : new ArrayList<>(tasks)) {
			if (t.next != tick || !tasks.contains(t)) {
				continue;
			}
			try {
				t.task.run();
			} catch (RuntimeException e) {
				t.plugin.getLogger().warning("Task #" + t.getTaskId() + " generated an exception: " + e + " at " + e.getStackTrace()[0]);
			}
			if (t.period > 0) {
				t.next += t.period;
			} else {
				tasks.remove(t);
			}
		}
	}
}
