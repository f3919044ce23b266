/*
 * Lets an operator remove a named player from the owners of the WorldGuard region they are
 * standing in. The command checks the sender type, op status, argument and the regions at the
 * player's location, in that order. It replies in chat on each failure, then removes the target's
 * UUID from the first region's owner list.
 */
package me.calroria.minetopia.Commands.PlotCommands;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class RemoveOwner implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("removeowner")) {
			// Only a player stands on a plot, so the console gets the usage line.
			if (!(sender instanceof Player)) {
				return false;
			}
			Player p = (Player) sender;
			// Non-operators get a permission message and a true return, so Bukkit shows no usage
			// line.
			if (p.isOp()) {
				if (args.length == 0) {
					p.sendMessage("§cGebruik: /removeowner [speler]");
					return true;
				}
				// Regions are looked up at the player's exact location, through WorldGuard's
				// region manager for the world they are in.
				ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
				if ((set == null) || (set.getRegions().isEmpty())) {
					p.sendMessage("§cJe bevindt je momenteel niet op een plot!");
					return true;
				}
				// Only the first region at the player's location is changed
				for (ProtectedRegion region : set) {
					if (args.length > 0) {
						// Only args[0] is used as the player name; any further arguments are
						// ignored.
						OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
						if (target == null) {
							p.sendMessage("§cJe moet wel een spelernaam invullen!");
							return true;
						}
						region.getOwners().removePlayer(target.getUniqueId());
						p.sendMessage("§3Speler §b" + target.getName() + "§3 is nu geen eigenaar meer van: §b" + region.getId() + "§3!");
						return true;
					}
				}
				return false;
			} else {
				p.sendMessage("§cJe hebt geen juiste permissies!");
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Looks WorldGuard up by plugin name and returns null if it is absent or is not a
	 * WorldGuardPlugin, so callers get either a usable instance or null.
	 */
	public static WorldGuardPlugin getWorldGuard() {
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
		if ((plugin == null) || (!(plugin instanceof WorldGuardPlugin))) return null;
		return (WorldGuardPlugin) plugin;
	}
}
