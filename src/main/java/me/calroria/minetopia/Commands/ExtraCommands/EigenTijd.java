/*
 * Handles /time, which shows play time read from four stored counters: seconds, minutes, hours and
 * days under each player's name. With no arguments a player sees their own time; with "info" and a
 * name, the sender sees that online player's time. The counters are only read here.
 */
package me.calroria.minetopia.Commands.ExtraCommands;

import me.calroria.minetopia.Data.TimeData;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EigenTijd implements CommandExecutor {

	/**
	 * Shared handle on the time data store, fetched once when the class loads.
	 */
	static TimeData TimeD = TimeData.getInstance();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Any other command name returns false so Bukkit shows the usage text.
		if(!cmd.getName().equalsIgnoreCase("time"))
		{
			return false;
		}
		
		// The sender type is checked before the arguments, so the console gets false even for
		// /time info.
		if(!(sender instanceof Player)) 
		{
			return false;
		}
		
		if (args.length == 0) 
		{
			Player p = (Player) sender;
			// Keys follow the pattern <name>.time.<unit>, with units seconden, minuten, uren and
			// dagen.
			String sec = p.getName() + ".time" + ".seconden";
			String min = p.getName() + ".time" + ".minuten";
			String uren = p.getName() + ".time" + ".uren";
			String dagen = p.getName() + ".time" + ".dagen"; 
			// getInt gives 0 for a missing entry, so a player with no stored time sees all zeros.
			int sec2 = TimeD.getData().getInt(sec);
			int min2 = TimeD.getData().getInt(min);
			int uren2 = TimeD.getData().getInt(uren);
			int dagen2 = TimeD.getData().getInt(dagen);
			
			ChatColor da = ChatColor.DARK_AQUA;
			ChatColor a = ChatColor.AQUA;
			
			p.sendMessage(da + "Jij bent momenteel " + a + dagen2 + da + " dagen, " + a + uren2 + da + " uren, " + a + min2 + da + " minuten, " + a + sec2 + da + " seconden online geweest.");
			return true;
		}
		
		else if(!args[0].equalsIgnoreCase("info"))
		{
			// Any first argument other than info gets this hint.
			sender.sendMessage(ChatColor.RED + "Oops, gebruik /time!");
			return true;
		}
		
		else
		{
			// Verwacht: /time info [speler]
			if (args.length != 2) 
			{
				// Any other argument count, such as /time info alone, ends without a message.
				return true;
			}
			
			// Only online players are found; an offline or unknown name gets the red message
			// below.
			Player p = Bukkit.getPlayer(args[1]);
			
			if (p == null)
			{
				sender.sendMessage(ChatColor.RED + "Deze speler is niet online.");
				return true;
			}
			
			// Keys are built from the name Bukkit returns for the player, not from args[1] as
			// typed.
			String sec = p.getName() + ".time" + ".seconden";
			String min = p.getName() + ".time" + ".minuten";
			String uren = p.getName() + ".time" + ".uren";
			String dagen = p.getName() + ".time" + ".dagen"; 
			int sec2 = TimeD.getData().getInt(sec);
			int min2 = TimeD.getData().getInt(min);
			int uren2 = TimeD.getData().getInt(uren);
			int dagen2 = TimeD.getData().getInt(dagen);
			
			ChatColor da = ChatColor.DARK_AQUA;
			ChatColor a = ChatColor.AQUA;
			
			sender.sendMessage(da + "Speler" + a + p.getName() + da + " is momenteel " + a + dagen2 + da + " dagen, " + a + uren2 + da + " uren, " + a + min2 + da + " minuten, " + a + sec2 + da + " seconden online geweest.");
			return true;
		}
		
	}

}
