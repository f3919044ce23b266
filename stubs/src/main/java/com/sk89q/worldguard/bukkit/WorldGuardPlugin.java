// Stand-in for WorldGuard 6's plugin, com.sk89q.worldguard.bukkit.WorldGuardPlugin: a region manager a world, and
// "rg flag ID FLAG VALUE..." that sets a flag on a region of the sender's world.
package com.sk89q.worldguard.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin implements CommandExecutor {
	private final Map<String, RegionManager> managers = new HashMap<>();

	@Override
	public void onEnable() {
		getCommand("rg").setExecutor(this);
	}

	@Override
	public void onDisable() {
		managers.clear();
	}

	public RegionManager getRegionManager(World world) {
		return managers.computeIfAbsent(world.getName(), k -> new RegionManager());
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player) || args.length < 4 || !args[0].equalsIgnoreCase("flag")) {
			return false;
		}
		ProtectedRegion region = getRegionManager(((Player) sender).getWorld()).getRegion(args[1]);
		if (region == null) {
			return false;
		}
		region.setFlag(args[2], String.join(" ", Arrays.copyOfRange(args, 3, args.length)));
		return true;
	}
}
