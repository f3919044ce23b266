/*
 * Handles six command names with one reply. It reads the Grondrechten, Rechtzaak_Informatie and
 * Wetboek entries from WetboekData and sends them to the player, together with the name of their
 * world.
 */
package me.calroria.minetopia.Commands.WetCommands;

import me.calroria.minetopia.Data.WetboekData;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Wetten implements CommandExecutor{

	/**
	 * Static, so one WetboekData reference is fetched when the class loads and is shared by every
	 * instance.
	 */
	public static WetboekData WD = WetboekData.getInstance();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		String wereld = p.getWorld().getName();
		
		// All three values are read before the command name is checked, so they are fetched on
		// every call, even when false is returned.
		String grondrechten = WD.getData().getString("Grondrechten");
		
		String rechtzaak = WD.getData().getString("Rechtzaak_Informatie");
		
		String wetboek = WD.getData().getString("Wetboek");
		
		if (cmd.getName().equalsIgnoreCase("wetboek") || cmd.getName().equalsIgnoreCase("grondwet") 
				|| cmd.getName().equalsIgnoreCase("hulp") || cmd.getName().equalsIgnoreCase("informatie")
				|| cmd.getName().equalsIgnoreCase("wet") || cmd.getName().equalsIgnoreCase("wetten")) {
			
			p.sendMessage("Â§3De grondrechten kan je hier vinden:");
			p.sendMessage("Â§b" + grondrechten);
			p.sendMessage("Â§3Informatie over een rechtzaak is hier te vinden:");
			p.sendMessage("Â§b" + rechtzaak);
			p.sendMessage("Â§3Je bevindt je momenteel in Â§b" + wereld + " Â§3.");
			p.sendMessage("Â§3het wetboek van Â§b" + wereld + "Â§3 kan je hier vinden:");
			p.sendMessage("Â§b" + wetboek);
			return true;
		
		
		}
		
		return false;
	}

}
