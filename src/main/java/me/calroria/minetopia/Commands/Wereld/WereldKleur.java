/*
 * Lets operators or holders of mt.kleur set a world's colour code. The code is stored under
 * "<world>.Kleur" in WereldData and written through saveData, then shown to every online player by
 * rebuilding their scoreboards.
 */
package me.calroria.minetopia.Commands.Wereld;

import me.calroria.minetopia.Data.WereldData;
import me.calroria.minetopia.Dingen.MainScoreboard;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WereldKleur implements CommandExecutor{
	//WereldData
		WereldData WereldD = WereldData.getInstance();
	
		@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			Player p = (Player) sender;
			String wereld = p.getWorld().getName();
			// /kleur
			if (cmd.getName().equalsIgnoreCase("kleur")) {
	
				if (p.isOp() || p.hasPermission("mt.kleur")) {
				
					if (args.length < 1) {
							
					p.sendMessage("§cDoe het zo: /kleur <kleur>!");
					return true;
					}
					// Ampersand codes become section signs, so "&b" is stored as "§b". The key is
					// always the sender's current world.
					WereldD.getData().set(wereld + ".Kleur", args[0].replace("&", "§"));
					WereldD.saveData();
					p.sendMessage("§3Je hebt succesvol de kleur van: §b" +wereld+"§3 veranderd.");	
		    	
					// Every online player's scoreboard is rebuilt because MainScoreboard reads
					// this colour each time it builds the titles.
					for(Player all : Bukkit.getOnlinePlayers()){
						MainScoreboard.setScoreboard(all);
					}
					return true;
			    }
				p.sendMessage("§3Helaas is deze actie niet mogelijk.");
				return true; 
			}
		return false;
	}
}
