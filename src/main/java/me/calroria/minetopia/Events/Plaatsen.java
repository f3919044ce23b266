/*
 * Cancels block placing for any player with neither the mt.place permission nor operator status,
 * and tells them the action isn't possible.
 */
package me.calroria.minetopia.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Plaatsen implements Listener {

	@EventHandler
	public void place(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("mt.place") || p.isOp()){
			e.setCancelled(false);
		}
		else{
			e.setCancelled(true);
			p.sendMessage("§3Helaas is deze actie niet mogelijk.");
		}
	}
}
