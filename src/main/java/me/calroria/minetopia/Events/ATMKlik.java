/*
 * Turns clicks in the ATM window into calls to InventoryClick.Opnemen or InventoryClick.Storten
 * for eight materials. The window is recognised only by its title prefix. Every click in it is
 * cancelled first, then the clicked stack picks one branch. A stack that carries the ATM's own
 * coloured display name goes to Opnemen, and a plain stack of the same material goes to Storten.
 * Each call carries the material, the stack size, a fixed number from 5000 for ghast tears down to
 * 1 for gold nuggets, and whether it was a left click.
 */
package me.calroria.minetopia.Events;

import me.calroria.minetopia.API.InventoryClick;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ATMKlik implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {  
		
		// The prefix is written with & marks and turned into § codes before the compare, so
		// "&3Totale waarde: &b" matches any title beginning "§3Totale waarde: §b", whatever
		// follows.
		String naam = "&3Totale waarde: &b";
		if (e.getInventory().getTitle().startsWith(naam.replace("&", "§"))) {
			
			// e.getInventory is the top window even when the click lands in the player's own
			// inventory below it, so stacks there are also held in place while the ATM is open and
			// can still reach the branches.
			e.setCancelled(true);
			// A click outside the window has no item.
			if (e.getCurrentItem() == null) {
				return;
			}
		
			// Each material is matched together with its exact display name, a white name ending
			// in a colour code that differs per item (§0 here, §4 for diamond and so on). A
			// renamed item of the same type therefore doesn't match. The null test comes first
			// because equalsIgnoreCase can't be called on a missing name.
			if (e.getCurrentItem().getType() == Material.GHAST_TEAR && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fGhast Tear§0")){
				// The stack size is passed as it is, so clicking a stack of 3 ghast tears hands
				// Opnemen the amount 3 together with 5000.
				InventoryClick.Opnemen((Player) e.getWhoClicked(), Material.GHAST_TEAR, e.getCurrentItem().getAmount(), 5000, e.isLeftClick());
			}
			
			else if (e.getCurrentItem().getType() == Material.DIAMOND && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fDiamond§4")){
				InventoryClick.Opnemen((Player) e.getWhoClicked(), Material.DIAMOND, e.getCurrentItem().getAmount(), 2500, e.isLeftClick());
			}
			
			else if (e.getCurrentItem().getType() == Material.REDSTONE && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fRedstone§c")){
				InventoryClick.Opnemen((Player) e.getWhoClicked(), Material.REDSTONE, e.getCurrentItem().getAmount(), 1000, e.isLeftClick());
			}
			
			else if (e.getCurrentItem().getType() == Material.EMERALD && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fEmerald§6")){
				InventoryClick.Opnemen((Player) e.getWhoClicked(), Material.EMERALD, e.getCurrentItem().getAmount(), 500, e.isLeftClick());
			}
			
			else if (e.getCurrentItem().getType() == Material.IRON_INGOT && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fIron Ingot§e")){
				InventoryClick.Opnemen((Player) e.getWhoClicked(), Material.IRON_INGOT, e.getCurrentItem().getAmount(), 100, e.isLeftClick());
			}
			
			else if (e.getCurrentItem().getType() == Material.QUARTZ && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fQuartz§2")){
				InventoryClick.Opnemen((Player) e.getWhoClicked(), Material.QUARTZ, e.getCurrentItem().getAmount(), 50, e.isLeftClick());
			}
			
			else if (e.getCurrentItem().getType() == Material.GOLD_INGOT && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fGold Ingot§a")){
				InventoryClick.Opnemen((Player) e.getWhoClicked(), Material.GOLD_INGOT, e.getCurrentItem().getAmount(), 10, e.isLeftClick());
			}
			
			else if (e.getCurrentItem().getType() == Material.GOLD_NUGGET && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fGold Nugget§b")){
				// Gold nugget has the smallest number, so the eight numbers run 5000, 2500, 1000,
				// 500, 100, 50, 10 and 1 from top to bottom.
				InventoryClick.Opnemen((Player) e.getWhoClicked(), Material.GOLD_NUGGET, e.getCurrentItem().getAmount(), 1, e.isLeftClick());
			}
			
			//storten
			
			else if (e.getCurrentItem().getType() == Material.GHAST_TEAR && !e.getCurrentItem().hasItemMeta() || e.getCurrentItem().getType() == Material.GHAST_TEAR && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fGhast Tear§0")){
				// Only stacks that missed every branch above get here. Because && binds before ||,
				// the test reads (ghast tear without item meta) or (ghast tear with the ATM name).
				// Storten also receives the display name read from the stack's item meta.
				InventoryClick.Storten((Player) e.getWhoClicked(), Material.GHAST_TEAR, e.getCurrentItem().getAmount(), 5000, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} 
			
			else if (e.getCurrentItem().getType() == Material.DIAMOND && !e.getCurrentItem().hasItemMeta() || e.getCurrentItem().getType() == Material.DIAMOND && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fDiamond§4")){
				InventoryClick.Storten((Player) e.getWhoClicked(), Material.DIAMOND, e.getCurrentItem().getAmount(), 2500, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} 
			
			else if (e.getCurrentItem().getType() == Material.REDSTONE && !e.getCurrentItem().hasItemMeta() || e.getCurrentItem().getType() == Material.REDSTONE && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fRedstone§c")){
				InventoryClick.Storten((Player) e.getWhoClicked(), Material.REDSTONE, e.getCurrentItem().getAmount(), 1000, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} 
			
			else if (e.getCurrentItem().getType() == Material.EMERALD && !e.getCurrentItem().hasItemMeta() || e.getCurrentItem().getType() == Material.EMERALD && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fEmerald§6")){
				InventoryClick.Storten((Player) e.getWhoClicked(), Material.EMERALD, e.getCurrentItem().getAmount(), 500, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} 
			
			else if (e.getCurrentItem().getType() == Material.IRON_INGOT && !e.getCurrentItem().hasItemMeta() || e.getCurrentItem().getType() == Material.IRON_INGOT && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fIron Ingot§e")){
				InventoryClick.Storten((Player) e.getWhoClicked(), Material.IRON_INGOT, e.getCurrentItem().getAmount(), 100, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} 
			
			else if (e.getCurrentItem().getType() == Material.QUARTZ && !e.getCurrentItem().hasItemMeta() || e.getCurrentItem().getType() == Material.QUARTZ && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fQuartz§2")){
				InventoryClick.Storten((Player) e.getWhoClicked(), Material.QUARTZ, e.getCurrentItem().getAmount(), 50, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} 
			
			else if (e.getCurrentItem().getType() == Material.GOLD_INGOT && !e.getCurrentItem().hasItemMeta() || e.getCurrentItem().getType() == Material.GOLD_INGOT && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fGold Ingot§a")){
				InventoryClick.Storten((Player) e.getWhoClicked(), Material.GOLD_INGOT, e.getCurrentItem().getAmount(), 10, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} 
			
			else if (e.getCurrentItem().getType() == Material.GOLD_NUGGET && !e.getCurrentItem().hasItemMeta() || e.getCurrentItem().getType() == Material.GOLD_NUGGET && e.getCurrentItem().getItemMeta().getDisplayName() != null && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§fGold Nugget§b")){
				// Each material carries the same number in both halves, so a gold nugget gives 1
				// to Storten just as it does to Opnemen.
				InventoryClick.Storten((Player) e.getWhoClicked(), Material.GOLD_NUGGET, e.getCurrentItem().getAmount(), 1, e.getCurrentItem().getItemMeta().getDisplayName(), e.isLeftClick());
			} 
			
			else if (e.getCurrentItem().getType() == Material.STICK){
				// A stick has no name check, so any stick, including one in the player's own
				// inventory, closes the ATM window.
				e.getWhoClicked().closeInventory();
			}
			
			else {
				// A listed material that carries item meta under another name, such as a renamed
				// diamond, ends here too, and the click stays cancelled.
				e.setCancelled(true);
			}
		}
	}
}
