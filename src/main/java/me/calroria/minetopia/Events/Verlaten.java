/*
 * Handles the quit event with an empty method, so leaving the server runs no code here.
 */
package me.calroria.minetopia.Events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Verlaten implements Listener{

	
	@EventHandler
	public void leave(PlayerQuitEvent e){
		
	}
}
