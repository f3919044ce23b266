// Stand-in for the game server's org.bukkit.scheduler.BukkitTask: a scheduled task, its next tick and its period.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public final class BukkitTask {
	private final int id;
	final Plugin plugin;
	final Runnable task;
	final long period;
	long next;

	BukkitTask(int id, Plugin plugin, Runnable task, long next, long period) {
		this.id = id;
		this.plugin = plugin;
		this.task = task;
		this.next = next;
		this.period = period;
	}

	public int getTaskId() {
		return id;
	}
}
