package me.calroria.minetopia.Events;

import me.calroria.minetopia.Bank.StartMenu;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class ATMOpenen implements Listener {

	/**
	 * A dispenser is the ATM: a right-click keeps its own inventory shut and opens the bank menu.
	 */
	@EventHandler
	public void openen(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getType() == Material.DISPENSER) {
			e.setCancelled(true);
			StartMenu.Sel(e.getPlayer());
		}
	}
}
