/*
 * Shows an 18-slot bank-choice menu and, when its gold "Test" block is clicked, opens the
 * safety-deposit view for the clicking player. Sel builds and opens the menu. onInventoryClick
 * finds the menu by its title, so the listener must be registered and both titles must stay the
 * same.
 */
package me.calroria.minetopia.Bank;

import java.util.Arrays;

import me.calroria.minetopia.Data.PlayerData;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class StartMenu implements Listener {

	public static PlayerData pd = PlayerData.getInstance();
	
	public static void Sel(Player p){
		
		// This title must match the text checked in onInventoryClick, or clicks here will not be
		// handled.
		Inventory inv = Bukkit.createInventory(null, 18, "§3Kies bank:");
		
		ItemStack test = new ItemStack(Material.GOLD_BLOCK, 1); ItemMeta testmeta = test.getItemMeta(); testmeta.setDisplayName("§rTest"); testmeta.setLore(Arrays.asList("§5(ID: 78)")); test.setItemMeta(testmeta);
		inv.setItem(0, test);
		ItemStack extra = new ItemStack(Material.DIAMOND_BLOCK); ItemMeta extrameta = extra.getItemMeta(); extrameta.setDisplayName("§rZakelijk§3."); extra.setItemMeta(extrameta);
		p.openInventory(inv);
	}
	
	@EventHandler 
    public void onInventoryClick(InventoryClickEvent e){
        // Translating '&' gives the same "§3Kies bank:" text that Sel uses as the title. The match
        // ignores case.
        if (e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&3Kies bank:")))
        {
            // Every click in this menu is cancelled, so players cannot take or move its items.
            e.setCancelled(true);
            // Skips clicks on empty slots, or where no item is present.
            if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR)
                return;
            // The item type and the display name must both match, so another gold block with a
            // different name opens nothing.
            if (e.getCurrentItem().getType() == Material.GOLD_BLOCK && ("§rTest".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName())))
            {
            	// Opening the safety box replaces this menu on the player's screen.
            	SafetyDeposit.geld((Player) e.getWhoClicked());
                e.setCancelled(true);
            }
        }
}
}
