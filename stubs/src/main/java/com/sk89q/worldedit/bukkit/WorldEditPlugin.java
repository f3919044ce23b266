// Stand-in for WorldEdit 6's plugin, com.sk89q.worldedit.bukkit.WorldEditPlugin: the players' selections and
// //expand vert (the command "/expand vert").
package com.sk89q.worldedit.bukkit;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldedit.bukkit.selections.Selection;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldEditPlugin extends JavaPlugin implements CommandExecutor {
	private final Map<String, Selection> selections = new HashMap<>();

	@Override
	public void onEnable() {
		getCommand("/expand").setExecutor(this);
	}

	@Override
	public void onDisable() {
		selections.clear();
	}

	public Selection getSelection(Player player) {
		return selections.get(player.getName());
	}

	public void setSelection(Player player, Selection selection) {
		selections.put(player.getName(), selection);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Selection selection = selections.get(sender.getName());
		// Only the single argument vert is handled. Other //expand forms that WorldEdit accepts,
		// such as an amount and a direction, return false here.
		if (selection == null || args.length != 1 || !args[0].equalsIgnoreCase("vert")) {
			return false;
		}
		// The selection is always stretched to the fixed heights 0 and 255 whatever the world.
		// WorldEdit's //expand vert instead uses the world's own bottom and top.
		selection.expandVertically(0, 255);
		return true;
	}
}
