/*
 * Prepares a joining player in two join handlers that share the PlayerData store. join shows a
 * title and the scoreboard, colours the tab-list name and pays a first-time player 10000.
 * finaljoin supplies defaults for the data keys the other listeners read. It then redraws the
 * scoreboard and tab name, so these also end up set after the defaults, whichever handler runs
 * first.
 */
package me.calroria.minetopia.Events;

import me.calroria.minetopia.Data.PlayerData;
import me.calroria.minetopia.Dingen.MainScoreboard;
import me.calroria.minetopia.Dingen.Titel;
import me.calroria.minetopia.Minetopia;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Joinen implements Listener{
	public static PlayerData PlayerD = PlayerData.getInstance();
	
	@EventHandler
	public void join(PlayerJoinEvent e){
		Player p = e.getPlayer();
		
		String kleur;
		
		Titel.TITLE(p);
		
		MainScoreboard.setScoreboard(p);
		
		kleur = PlayerD.getData().getString(p.getName() + ".NaamKleur");
		p.setPlayerListName(kleur + p.getName());
		// hasPlayedBefore is false only on a player's first join, so the 10000 starting balance is
		// paid once.
		if (!p.hasPlayedBefore()){
			Minetopia.econ.depositPlayer(p, 10000);
			return;
		}
	}
	
	@EventHandler
	public void finaljoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		String kleur;
		
			// addDefault only supplies a value for keys the player doesn't have, so existing
			// values such as a raised Level are kept.
			PlayerD.getData().addDefault(p.getName() + ".Level", 1);
			PlayerD.getData().addDefault(p.getName() + ".Fitheid", 40);
			PlayerD.getData().addDefault(p.getName() + ".NaamKleur", "§e");
			PlayerD.getData().addDefault(p.getName() + ".ChatKleur", "§7");
			PlayerD.getData().addDefault(p.getName() + ".Werk", "§7Burger");
			PlayerD.getData().addDefault(p.getName() + ".GrayCoins", 0);
			PlayerD.getData().addDefault(p.getName() + ".Drinken", 10);
			PlayerD.getData().addDefault(p.getName() + ".Food", 7);
			PlayerD.getData().addDefault(p.getName() + ".Salaris", 500);
			PlayerD.getData().addDefault(p.getName() + ".ZakelijkeRekening", false);
			PlayerD.getData().addDefault(p.getName() + ".Woonplaats", "§7Dakloos");
			PlayerD.saveData();
			PlayerD.getData().addDefault(p.getName() + ".Lening", false);
			PlayerD.getData().addDefault(p.getName() + ".Geleend", 0);
			PlayerD.getData().addDefault(p.getName() + ".Datum_Aangevraagd", "none");
			PlayerD.saveData();
			
		MainScoreboard.setScoreboard(p);
		
		kleur = PlayerD.getData().getString(p.getName() + ".NaamKleur");
		p.setPlayerListName(kleur + p.getName());
	}
}
