/*
 * Handles the command that sets an online player's fitness score. It checks the permission, the
 * argument count, that the target is online and that the value parses. It then writes the value
 * under the player's name in the shared player data and saves it. After that it refreshes the
 * scoreboard and both fitness controls for that player.
 */
package me.calroria.minetopia.Commands.FitheidCommands;

import me.calroria.minetopia.Checks.FitControl;
import me.calroria.minetopia.Data.PlayerData;
import me.calroria.minetopia.Dingen.MainScoreboard;
import me.calroria.minetopia.Fitheid.MainFitheid;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetFitheid implements CommandExecutor{

	public static PlayerData PlayerD = PlayerData.getInstance();
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("setfitheid")) {
			if (sender.hasPermission("mt.setfitheid")) {
				if (args.length < 2) {
					sender.sendMessage("§cDoe het zo: /setfitheid <spelernaam> <fitheid>!");
					return true;
				}
				Player target = Bukkit.getPlayer(args[0]);
				if (target == null) {
					sender.sendMessage("§cDeze speler is niet online!");
					return true;
				}

				int fitheid;

				try {
					fitheid = Integer.parseInt(args[1]);
				} catch (Exception exception) {
					sender.sendMessage("§cDit is geen geldig getal!");
					// Returning false here, unlike the earlier usage errors, also makes Bukkit
					// print the command's usage text.
					return false;
				}

				// Only 0 to 140 inclusive is accepted.
				if (!(fitheid < 0 || fitheid > 140)) {
					PlayerD.getData().set(target.getName() + ".Fitheid", fitheid);
					PlayerD.saveData();
					MainScoreboard.setScoreboard(target);
					// The reply echoes the raw argument rather than the parsed number, so an input
					// of 007 stores 7 but reports 007.
					sender.sendMessage("§3Je hebt §b" + target.getName() + "§3's fitheid veranderd naar: §b" + args[1] + "§3.");
					MainFitheid.FitheidControl(target);
					FitControl.FitheidControl(target);
					return true;
				} else {
					sender.sendMessage("§cDit is geen geldig getal!");
				}
			} else {
				sender.sendMessage("§3Helaas is deze actie niet mogelijk.");
			}
		}
		return false;
	}
}
