/*
 * Answers /weer with a three-line weather report for the sender's current world. It reports rain
 * and wet clothes when the world has a storm, and dry weather otherwise.
 */
package me.calroria.minetopia.Commands.Wereld;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Weerbericht implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		// /weer
		if (cmd.getName().equalsIgnoreCase("weer")) {
		
		// Thunder is not checked; only whether the world has a storm decides which report is sent.
		boolean weer = p.getWorld().hasStorm();
		
		if(weer) {
			String wereld =  p.getWorld().getName();
			p.sendMessage("§3Weerbericht voor §b" +wereld);
		    p.sendMessage("§3Het is momenteel aan het regenen!");
		    p.sendMessage("§3Je kleren zijn op dit moment nat!");
		    return true;
			}
			
		if(!weer) {
			
			String wereld =  p.getWorld().getName();
			p.sendMessage("§3Weerbericht voor §b" +wereld);
		    p.sendMessage("§3Het is momenteel droog!");
		    p.sendMessage("§3Je kleren zijn op dit moment droog!");
		    return true;
		    }
    }
	return false;
  }	
}
