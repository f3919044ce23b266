package me.calroria.minetopia.Events;

import me.calroria.minetopia.Dingen.prullenbak;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class OpenPrullenbak implements Listener {

	/**
	 * A dropper is the trash bin: a right-click keeps its own inventory shut and opens the Prullenbak.
	 */
	@EventHandler
	public void openen(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getType() == Material.DROPPER) {
			e.setCancelled(true);
			prullenbak.Prullenbakje(e.getPlayer());
		}
	}
}
