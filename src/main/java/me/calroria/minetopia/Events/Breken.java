/*
 * Cancels block breaking for any player with neither the mt.break permission nor operator status,
 * and tells them the action isn't possible.
 */
package me.calroria.minetopia.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Breken implements Listener{

	@EventHandler
	public void breakee(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("mt.break") || p.isOp()){
			e.setCancelled(false);
		}
		else {
			e.setCancelled(true);
			p.sendMessage("§3Helaas is deze actie niet mogelijk.");
		}
	}
}
