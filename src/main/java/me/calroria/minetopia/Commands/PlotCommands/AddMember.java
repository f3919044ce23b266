/*
 * Lets a plot owner or an operator add a player as member of the WorldGuard region they stand in.
 * The regions at the sender's location are walked in order. The first region the sender owns, or
 * the first region at all for an operator, takes the new member and ends the command. If the
 * sender names a player but owns none of the regions, the loop ends with no reply.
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

public class AddMember implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command, String cmdlabel, String[] args){
		Player p;
		if(command.getName().equalsIgnoreCase("addmember")) {
			// Only a player stands on a plot, so the console gets the usage line.
			if (!(sender instanceof Player)) {
				return false;
			}
			p = (Player) sender;

			ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
			if (set == null || (set.getRegions().isEmpty())){
				p.sendMessage("§cJe bevindt je momenteel niet op een plot!");
				return true;
			}
			for (ProtectedRegion region : set.getRegions()) {
				// With no arguments, a sender who is owner or operator gets past this and sees the
				// usage line below.
				if (args.length == 0) if (!region.getOwners().contains(p.getUniqueId()) && !p.isOp()) {
					p.sendMessage("§3Je moet de eigenaar zijn van dit plot om mensen toe te kunnen voegen.");
					return true;
				}
				if (region.getOwners().contains(p.getUniqueId()) || p.isOp()){
					if (args.length == 0){
						p.sendMessage("§cDoe het zo: /addmember [spelernaam]!");
						return true;
					}
					// The target is looked up by name, so players who are offline can be added as
					// well.
					OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);

					if(target == null) {
						p.sendMessage("§cJe moet wel een spelernaam invullen!");
						return true;
					}
					region.getMembers().addPlayer(target.getUniqueId());
					p.sendMessage("§3Speler §b" + target.getName() + "§3 is nu een member van: §b" + region.getId() + "§s3!");
					return true;
				}
			}

		}
		return true;
	}

	/**
	 * Returns the WorldGuard plugin, or null when no plugin of that name is loaded or it is not a
	 * WorldGuardPlugin.
	 */
	public static WorldGuardPlugin getWorldGuard() {
		Plugin WorldGuard = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
		if (WorldGuard == null || !(WorldGuard instanceof WorldGuardPlugin)) {
			return null;
		}

		return (WorldGuardPlugin) WorldGuard;
	}

}
