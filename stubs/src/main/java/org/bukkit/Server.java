// Stand-in for the game server (org.bukkit.Server): keeps the worlds, the players, the commands and the server's managers.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final Map<String, World> worlds = new LinkedHashMap<>();
	// Every player known since the start, online or not, by lower-case name.
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public World getWorld(String name) {
		return worlds.get(name.toLowerCase());
	}

	public World createWorld(String name) {
		return worlds.computeIfAbsent(name.toLowerCase(), k -> new World(name));
	}

	public Collection<Player> getOnlinePlayers() {
		List<Player> online = new ArrayList<>();
		for (Player p : players.values()) {
			if (p.isOnline()) {
				online.add(p);
			}
		}
		return online;
	}

	public Player getPlayer(String name) {
		// Exact names only; the server also matches an online player whose name starts with this.
		Player p = players.get(name.toLowerCase());
		return p != null && p.isOnline() ? p : null;
	}

	public Player getOfflinePlayer(String name) {
		return players.computeIfAbsent(name.toLowerCase(), k -> new Player(name));
	}

	public OfflinePlayer getOfflinePlayer(UUID id) {
		for (Player p : players.values()) {
			if (p.getUniqueId().equals(id)) {
				return p;
			}
		}
		// Null here; the server makes an offline player for an unknown UUID.
		return null;
	}

	public void register(Command command) {
		commands.put(command.getName().toLowerCase(), command);
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Runs "label arg arg…" as the sender; false when no command has that label. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = getCommand(words[0]);
		// Silent here; the server tells the sender the command is unknown.
		if (command == null) {
			return false;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}
}
