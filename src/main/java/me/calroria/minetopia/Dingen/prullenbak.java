/*
 * Opens a new, empty 27-slot inventory titled Prullenbak, with no holder, for the given player.
 */
package me.calroria.minetopia.Dingen;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;

public class prullenbak implements Listener{

	public static void Prullenbakje(Player p) {
		
		Inventory inv = Bukkit.createInventory(null, 27, "§4Prullenbak");
		
		p.openInventory(inv);
	}	
}
