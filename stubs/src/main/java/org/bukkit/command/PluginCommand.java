// Stand-in for the game server's org.bukkit.command.PluginCommand: a command of a plugin, handed to its executor.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {
	private final Plugin plugin;
	private CommandExecutor executor;

	public PluginCommand(String name, Plugin plugin) {
		super(name);
		this.plugin = plugin;
	}

	public Plugin getPlugin() {
		return plugin;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** As the server does: a disabled plugin does nothing; a false answer shows the usage, "/" and the name. */
	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!plugin.isEnabled() || executor == null) {
			return false;
		}
		boolean success;
		try {
			success = executor.onCommand(sender, this, label, args);
		} catch (RuntimeException e) {
			plugin.getLogger().severe("Unhandled exception executing command '" + label + "': " + e + " at " + e.getStackTrace()[0]);
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			return false;
		}
		if (!success) {
			sender.sendMessage("/" + getName());
		}
		return success;
	}
}
