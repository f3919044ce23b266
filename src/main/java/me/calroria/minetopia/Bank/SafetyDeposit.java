/*
 * Builds and opens a 54-slot chest view that shows a player's economy balance as note items. The
 * balance is split greedily into notes worth 5000, 2500, 1000, 500, 100, 50, 10 and 1, and each
 * note goes into the first free slot. Slots 36 to 44 then get a glass divider, slot 45 a stick,
 * and slots 46 to 53 one of each note. InventoryClick's Storten and Opnemen call geld after they
 * change the balance, so the view is rebuilt and reopened with the new total.
 */
package me.calroria.minetopia.Bank;

import java.text.DecimalFormat;
import java.util.Arrays;

import me.calroria.minetopia.Minetopia;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SafetyDeposit implements Listener {

	public static void geld(Player p){
		// With the pattern "###" no decimals are shown, so a balance of 1234.56 appears as 1235 in
		// the title.
		DecimalFormat df = new DecimalFormat("###");
		Inventory SafetyBox = Bukkit.createInventory(null, 54, "§3Totale waarde: §b‚¬ " + df.format(Minetopia.econ.getBalance(p)));
		// This working copy is what the loops below reduce; the real balance is not changed.
		double geld = Minetopia.econ.getBalance(p);
		
		// Ghast Tear
		ItemStack ghastje = new ItemStack(Material.GHAST_TEAR);
		ItemMeta ghastjemeta = ghastje.getItemMeta();
		ghastjemeta.setDisplayName("§fGhast Tear§0");
		ghastjemeta.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 5000§3."));
		ghastje.setItemMeta(ghastjemeta);
		// Diamond
		ItemStack sdiamond = new ItemStack(Material.DIAMOND);
		ItemMeta sdiamondbrief = sdiamond.getItemMeta();
		sdiamondbrief.setDisplayName("§fDiamond§4");
		sdiamondbrief.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 2500§3."));
		sdiamond.setItemMeta(sdiamondbrief);
		// Redstone
		ItemStack sredstone = new ItemStack(Material.REDSTONE);
		ItemMeta sredstonebrief = sredstone.getItemMeta();
		sredstonebrief.setDisplayName("§fRedstone§c");
		sredstonebrief.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 1000§3."));
		sredstone.setItemMeta(sredstonebrief);
		// Emerald
		ItemStack semerald = new ItemStack(Material.EMERALD);
		ItemMeta semeraldbrief = semerald.getItemMeta();
		semeraldbrief.setDisplayName("§fEmerald§6");
		semeraldbrief.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 500§3."));
		semerald.setItemMeta(semeraldbrief);
		// Iron Ingot
		ItemStack siron = new ItemStack(Material.IRON_INGOT);
		ItemMeta sironbrief = siron.getItemMeta();
		sironbrief.setDisplayName("§fIron Ingot§e");
		sironbrief.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 100§3."));
		siron.setItemMeta(sironbrief);
		// Quartz
		ItemStack squartz = new ItemStack(Material.QUARTZ);
		ItemMeta squartzbrief = squartz.getItemMeta();
		squartzbrief.setDisplayName("§fQuartz§2");
		squartzbrief.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 50§3."));
		squartz.setItemMeta(squartzbrief);
		// Gold Ingot
		ItemStack sgoldingot = new ItemStack(Material.GOLD_INGOT);
		ItemMeta sgoldingotm = sgoldingot.getItemMeta();
		sgoldingotm.setDisplayName("§fGold Ingot§a");
		sgoldingotm.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 10§3."));
		sgoldingot.setItemMeta(sgoldingotm);
		sgoldingotm.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 1§3."));
		//Gold Nugget
		ItemStack sgoldnugget = new ItemStack(Material.GOLD_NUGGET);
		ItemMeta sgoldnuggetm = sgoldnugget.getItemMeta();
		sgoldnuggetm.setDisplayName("§fGold Nugget§b");
		sgoldnuggetm.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 1"));
		sgoldnugget.setItemMeta(sgoldnuggetm);
		// Sluit Optie
		ItemStack sluit = new ItemStack(Material.STICK);
		// Data value 3 picks the pane variant used as the divider.
		ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)3);
		// Combi
		while(geld >= 5000){
			SafetyBox.addItem(ghastje);
			geld = geld - 5000;
		}
		while(geld >= 2500){
			SafetyBox.addItem(sdiamond);
			geld = geld - 2500;
		}
		while(geld >= 1000){
			SafetyBox.addItem(sredstone);
			geld = geld - 1000;
		}
		while(geld >= 500){
			SafetyBox.addItem(semerald);
			geld = geld - 500;
		}
		while(geld >= 100){
			SafetyBox.addItem(siron);
			geld = geld - 100;
		}
		while(geld >= 50){
			SafetyBox.addItem(squartz);
			geld = geld - 50;
		}
		while(geld >= 10){
			SafetyBox.addItem(sgoldingot);
			geld = geld - 10;
		}
		// A fraction below 1, such as 0.75, is left over and gets no item.
		while(geld >= 1){
			SafetyBox.addItem(sgoldnugget);
			geld = geld - 1;
		}
		// Glasje
		SafetyBox.setItem(36, glass);
		SafetyBox.setItem(37, glass);
		SafetyBox.setItem(38, glass);
		SafetyBox.setItem(39, glass);
		SafetyBox.setItem(40, glass);
		SafetyBox.setItem(41, glass);
		SafetyBox.setItem(42, glass);
		SafetyBox.setItem(43, glass);
		SafetyBox.setItem(44, glass);
		// Opname
		SafetyBox.setItem(46, ghastje);
		SafetyBox.setItem(47, sdiamond);
		SafetyBox.setItem(48, sredstone);
		SafetyBox.setItem(49, semerald);
		SafetyBox.setItem(50, siron);
		SafetyBox.setItem(51, squartz);
		SafetyBox.setItem(52, sgoldingot);
		SafetyBox.setItem(53, sgoldnugget);
		// Sluit Optie
		SafetyBox.setItem(45, sluit);
		p.openInventory(SafetyBox);	
		}
	}
