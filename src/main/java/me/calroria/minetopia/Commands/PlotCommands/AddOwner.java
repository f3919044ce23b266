/*
 * Lets an operator add a player as owner of the WorldGuard region they stand in. Non-operators are
 * refused before anything else, and an empty argument list gets the usage line before the regions
 * are looked up. Because arguments are then known to be present, the first region in the set
 * always takes the new owner and the command returns there.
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

public class AddOwner implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		Player p;
		if(command.getName().equalsIgnoreCase("addowner")) {
			// Only a player stands on a plot, so the console gets the usage line.
			if (!(sender instanceof Player)) {
				return false;
			}
			p = (Player)sender;

			if (p.isOp()) {

				if (args.length == 0) {
					p.sendMessage("§cGebruik: /addowner [speler]");
					return true;
				}


				/* Haalt de regio's op waar de speler staat. */
				ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
				if (set == null || (set.getRegions().isEmpty())){
					p.sendMessage("§cJe bevindt je momenteel niet op een plot!");
					return true;
				}
				for (ProtectedRegion region : set.getRegions()) {


					/* Voegt de speler toe als owner van het plot waar je staat. */
					if (args.length > 0) {
						// Looking up by name lets offline players be added; the empty-name check
						// after it only catches an argument that is an empty string.
						OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
						if(args[0].length() == 0) {
							p.sendMessage("§cJe moet wel een spelernaam invullen!");
							return true;
						}
						region.getOwners().addPlayer(target.getUniqueId());
						p.sendMessage("§3Speler §b" + target.getName() + "§3 is nu een owner van: §b" + region.getId() + "§3!");
						return true;
					}
				}

			} else {
				p.sendMessage("§cJe hebt geen juiste permissies!");
				return true;
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * Returns the WorldGuard plugin, or null when it is missing or of another type.
	 */
	public static WorldGuardPlugin getWorldGuard() {
		Plugin WorldGuard = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
		if (WorldGuard == null || !(WorldGuard instanceof WorldGuardPlugin)) {
			return null;
		}
		return (WorldGuardPlugin) WorldGuard;
	}

}
