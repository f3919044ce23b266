package me.calroria.minetopia.Commands.PlotCommands;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Plotinfo implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("plotinfo")){

			// Both messages start as a heading, and " name," is appended for each UUID. The final
			// character is cut off when they are sent.
			String eigenaren = "§3De eigenaar van dit plot is:";
			String medeEigenaren = "§3De mede-eigenaar van dit plot is:";

			/* Haalt de beschermde regio op en slaat deze op als "set". */
			ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());

			/* Als de "set" null is, voert hij dit uit.*/
			if (set == null){
				p.sendMessage(ChatColor.RED + "Je bevind je momenteel niet op een plot!");
				return true;
			}

			/* Als de "set" geen regio's bevat voert hij dit uit.*/
			if (set.getRegions().isEmpty()){
				p.sendMessage(ChatColor.RED + "Je bevind je momenteel niet op een plot!");
				return true;
			}

			// Every region at this spot adds to the same two strings. The no-owner and no-member texts stand only
			// while no region here has given a name, and the first name replaces them.
			for (ProtectedRegion region : set.getRegions()){

				/* Controleert of de WorldGuard-region een regio heeft met 0 owners.
                 * Als dit het geval is komt hij in deze if-statement terecht. */
				if (region.getOwners().size() == 0 && !eigenaren.endsWith(",")) {
					eigenaren = "§3Er is op dit moment geen eigenaar van dit plot.";
				}

				/* Controleert of de WorldGuard-region een regio heeft met 0 members.
                 * Als dit het geval is komt hij in deze if-statement terecht. */
				if (region.getMembers().size() == 0 && !medeEigenaren.endsWith(",")) {
					// ChatColor.RED is followed at once by §3, so this text shows in dark aqua.
					medeEigenaren = ChatColor.RED + "§3Er is op dit moment geen mede-eigenaar van dit plot.";
				}

				/* Voegt de namen van de owners en members toe. */
				if (region.getOwners().size() != 0) {
					if (eigenaren.endsWith(".")) {
						eigenaren = "§3De eigenaar van dit plot is:";
					}
					for (UUID owner : region.getOwners().getPlayerDomain().getUniqueIds()) {
						// Names come from getOfflinePlayer for each UUID, so owners need not be
						// online.
						eigenaren += ChatColor.AQUA + " " + Bukkit.getOfflinePlayer(owner).getName() + ",";
					}
				}
				if (region.getMembers().size() != 0) {
					if (medeEigenaren.endsWith(".")) {
						medeEigenaren = "§3De mede-eigenaar van dit plot is:";
					}
					for (UUID member : region.getMembers().getPlayerDomain().getUniqueIds()) {
						medeEigenaren += ChatColor.AQUA + " " + Bukkit.getOfflinePlayer(member).getName() + ",";
					}
				}
			}
			// This drops the final character and adds "§3.". For example, "...is: A, B," becomes
			// "...is: A, B§3.". For the no-owner text, the cut removes its own full stop, which
			// "§3." puts back.
			p.sendMessage(eigenaren.substring(0, eigenaren.length() - 1) + "§3.");
			p.sendMessage(medeEigenaren.substring(0, medeEigenaren.length() - 1) + "§3.");
			return true;
		}
		return false;
	}

	public static WorldGuardPlugin getWorldGuard() {
		Plugin WorldGuard = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
		if (WorldGuard == null || !(WorldGuard instanceof WorldGuardPlugin)) {
			return null;
		}

		return (WorldGuardPlugin) WorldGuard;
	}

}
