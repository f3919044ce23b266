/*
 * Creates a new plot from the sender's WorldEdit selection. It requires the permission, a
 * selection and a plot name not yet used in the sender's world. It then builds a cuboid WorldGuard
 * region from the selection's corners, registers it, and runs a region flag command so that the
 * region's members may interact. For example, /padd shop1 with a selection made makes a region
 * named shop1.
 */
package me.calroria.minetopia.Commands.PlotCommands;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.bukkit.selections.Selection;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Padd implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("padd") ) {
			if (p.hasPermission("mt.padd")) {
				Selection sel = getWorldEdit().getSelection(p);

				if (sel == null) {
					p.sendMessage("§cJe moet eers een gebied selecteren!");
					return true;
				}
				if (args.length < 1) {
					p.sendMessage("§cJe moet een plotnaam invoeren!");
					return true;
				}
				// A name that a plot of this world already has would replace that plot, with its owners
				// and members.
				if (getWorldGuard().getRegionManager(p.getWorld()).getRegion(args[0]) != null) {
					p.sendMessage("§cDit plot bestaat al!");
					return true;
				}

				// The sender is made to run WorldEdit's vertical expand on their selection before
				// the region is built from sel.
				p.performCommand("/expand vert");

				ProtectedCuboidRegion region = new ProtectedCuboidRegion(args[0], new BlockVector(sel.getNativeMinimumPoint()), new BlockVector(sel.getNativeMaximumPoint()));
				getWorldGuard().getRegionManager(p.getWorld()).addRegion(region);
				// The flag command is run as the sender, so Bukkit checks it against the sender's
				// own permissions.
				p.performCommand("rg flag " + args[0] + " interact -g members allow");

				p.sendMessage("§3Je hebt succesvol plot §b" + args[0] + "§3 gemaakt.");
				return true;
			} else {
				// Without the permission the method falls through to return false, so Bukkit also
				// prints the usage text.
				p.sendMessage("§3Helaas is deze actie niet mogelik.");
			}
		} else {
			return false;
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

	private WorldEditPlugin getWorldEdit() {
		Plugin WorldEdit = Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
		if (WorldEdit == null || !(WorldEdit instanceof WorldEditPlugin)) { return null; }
		return (WorldEditPlugin) WorldEdit;
	}

}
