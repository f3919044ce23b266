/*
 * Builds a per-player sidebar showing the world name, Amsterdam local time, temperature, formatted
 * bank balance, level and fitness. Each call makes a fresh Scoreboard and replaces the player's
 * current one, so calling it again refreshes every line, as WereldKleur does after a colour
 * change. Titles take the world's colour code from WereldData. The values come from Temperatuur,
 * the Vault economy held in Minetopia.econ, and PlayerData.
 */
package me.calroria.minetopia.Dingen;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import me.calroria.minetopia.Data.PlayerData;
import me.calroria.minetopia.Data.WereldData;
import me.calroria.minetopia.Minetopia;
import me.calroria.minetopia.Temperatuur.Temperatuur;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class MainScoreboard implements Listener{

	public static PlayerData pd = PlayerData.getInstance();
	public static WereldData wc = WereldData.getInstance();
    public static Economy econ;
  
		public static void setScoreboard(Player p) {
			
			
			Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
			Objective obj = board.registerNewObjective("dummy", "dummy");
			obj.setDisplayName(ChatColor.WHITE + "§l"  + "      " + p.getWorld().getName().toUpperCase() + "      ");
			// The sidebar orders lines by descending score, so the scores 11 down to 1 set below
			// fix the top-to-bottom order.
			obj.setDisplaySlot(DisplaySlot.SIDEBAR);

			//regel 11
			Score bovenspatie = obj.getScore(ChatColor.GREEN + "");
			bovenspatie.setScore(11);
			
			//regel 10
			Score tijdtitel = obj.getScore(wc.getData().getString(p.getWorld().getName()+".Kleur") + "Tijd:");
			tijdtitel.setScore(10);
			
			//regel 9 (tijd)
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
			sdf.setTimeZone(TimeZone.getTimeZone("Europe/Amsterdam"));
			Score Tijd = obj.getScore(" " + sdf.format(Calendar.getInstance().getTime()));
			Tijd.setScore(9);
		
			//Regel 8
			Score temptitel = obj.getScore(wc.getData().getString(p.getWorld().getName()+".Kleur") + "Temperatuur:");
			temptitel.setScore(8);
			
			//regel 7 (temp)
			Score temperatuurs = obj.getScore(" §f" + Temperatuur.lees(p) + " C");
			temperatuurs.setScore(7);
			
			//regel 6
	     	
			Score BankSaldoTitel = obj.getScore(wc.getData().getString(p.getWorld().getName()+".Kleur") + "Banksaldo:");
			BankSaldoTitel.setScore(6);
			
			//regel 5 (saldo)
			
			String balance = Minetopia.econ.format(Minetopia.econ.getBalance(p));
			// The replace chain turns the economy's format into dotted thousands. For example,
			// "1,234.00 Dollars" becomes "1,234,00 Dollars", then "1,234,", then "1.234."; an
			// amount whose cents are not ,00 keeps its currency word.
			String geld = balance.replace(".", ",").replace(",00 Dollars", ",").replace(",00 Dollar", ",").replace(",", ".");

			
			Score geldp = obj.getScore(" " + geld);
			geldp.setScore(5);
			
			//regel 4
			Score LevelTitel = obj.getScore(wc.getData().getString(p.getWorld().getName()+".Kleur") + "Level:");
			LevelTitel.setScore(4);
			
			//regel 3 (level)
			Score Level = obj.getScore(" " + pd.getData().getInt(p.getName()+".Level"));
			Level.setScore(3);
			
			//regel 2
			Score FitheidTitel = obj.getScore(wc.getData().getString(p.getWorld().getName()+".Kleur") + "Fitheid");
			FitheidTitel.setScore(2);
			
			//regel 1 (fitheid)
			Score Fitheid = obj.getScore(" " + pd.getData().getInt(p.getName()+".Fitheid") + " / 140");
			Fitheid.setScore(1);
			
			
			
			p.setScoreboard(board);
			
		}
	   
	

}
