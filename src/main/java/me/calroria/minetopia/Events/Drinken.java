/*
 * Limits each player to one potion per 12000 ticks (ten minutes at 20 ticks a second) and counts
 * drinks in the stored player data. A name in gedronken blocks further potions until a delayed
 * task removes it. Each allowed drink adds 1 to Drinken. When Drinken is already 40, it drops by
 * 40 instead and Fitheid gains 1, up to 140, and the scoreboard is redrawn.
 */
package me.calroria.minetopia.Events;

import java.util.ArrayList;
import java.util.List;

import me.calroria.minetopia.Data.PlayerData;
import me.calroria.minetopia.Dingen.MainScoreboard;
import me.calroria.minetopia.Minetopia;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class Drinken implements Listener{
	
	PlayerData Spelers = PlayerData.getInstance();
	/**
	 * Held only in memory, so a server restart clears every cooldown.
	 */
	private List<String> gedronken = new ArrayList<String>();
	
	@EventHandler
	public void drinken(PlayerItemConsumeEvent e){
		int dorst = Spelers.getData().getInt(e.getPlayer().getName() + ".Drinken");
		int fitheid = Spelers.getData().getInt(e.getPlayer().getName() + ".Fitheid");
		if (e.getItem().getType() == Material.POTION){
			
			if (!gedronken.contains(e.getPlayer().getName())){
				
				gedronken.add(e.getPlayer().getName());
				
				e.getPlayer().sendMessage("§eJe hebt water gedronken");
	
				Bukkit.getScheduler().runTaskLater(Minetopia.pl, new Runnable() {
	
					@Override
					public void run() {
						if (gedronken.contains(e.getPlayer().getName())){
							gedronken.remove(e.getPlayer().getName());
						}
					}
				}, 12000L);
		
				//FITHEID
				if (Spelers.getData().getInt(e.getPlayer().getName() + ".Drinken") == 40){
					// Trace: a player at 39 drinks and is set to 40; the next drink finds 40 here,
					// sets Drinken to 0 and raises Fitheid by one.
					Spelers.getData().set(e.getPlayer().getName() + ".Drinken", dorst - 40);
					Spelers.saveData();
					
					if (Spelers.getData().getInt(e.getPlayer().getName() + ".Fitheid") == 140){
						Spelers.getData().set(e.getPlayer().getName() + ".Fitheid", fitheid);
						Spelers.saveData();
					}else{
						Spelers.getData().set(e.getPlayer().getName() + ".Fitheid", fitheid + 1);
						Spelers.saveData();
						MainScoreboard.setScoreboard(e.getPlayer());
					}
				}else{
					Spelers.getData().set(e.getPlayer().getName() + ".Drinken", dorst + 1);
					Spelers.saveData();
				}
			}else{
				// Cancelling the consume event leaves the potion unused in the player's hand.
				e.setCancelled(true);
				e.getPlayer().sendMessage("§cJe hebt genoeg gedronken, probeer het straks nog een keer.");
			}
			
		}
	}
}
