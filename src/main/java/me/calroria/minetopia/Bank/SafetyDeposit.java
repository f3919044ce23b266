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

	/**
	 * Builds a 54-slot view of the balance as denomination items, with a fixed bottom row of
	 * withdrawal buttons and a close stick.
	 */
	public static void geld(Player p){
		// The pattern ### shows no decimals, so the title is the balance rounded to a whole
		// number.
		DecimalFormat df = new DecimalFormat("###");
		Inventory SafetyBox = Bukkit.createInventory(null, 54, "§3Totale waarde: §b‚¬ " + df.format(Minetopia.econ.getBalance(p)));
		double geld = Minetopia.econ.getBalance(p);
		
		// Ghast Tear
		ItemStack ghastje = new ItemStack(Material.GHAST_TEAR);
		ItemMeta ghastjemeta = ghastje.getItemMeta();
		ghastjemeta.setDisplayName("§fGhast Tear§0");
		ghastjemeta.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 5000§3."));
		ghastje.setItemMeta(ghastjemeta);
		// Diamond
		ItemStack sdiamondblock = new ItemStack(Material.DIAMOND);
		ItemMeta sdiamondbrief = sdiamondblock.getItemMeta();
		sdiamondbrief.setDisplayName("§fDiamond§4");
		sdiamondbrief.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 2500§3."));
		sdiamondblock.setItemMeta(sdiamondbrief);
		// Redstone
		ItemStack sredstoneblock = new ItemStack(Material.REDSTONE);
		ItemMeta sredstonebrief = sredstoneblock.getItemMeta();
		sredstonebrief.setDisplayName("§fRedstone§c");
		sredstonebrief.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 1000§3."));
		sredstoneblock.setItemMeta(sredstonebrief);
		// Emerald
		ItemStack semeraldblock = new ItemStack(Material.EMERALD);
		ItemMeta semeraldbrief = semeraldblock.getItemMeta();
		semeraldbrief.setDisplayName("§fEmerald§6");
		semeraldbrief.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 500§3."));
		semeraldblock.setItemMeta(semeraldbrief);
		// Iron Ingot
		ItemStack sironblock = new ItemStack(Material.IRON_INGOT);
		ItemMeta sironbrief = sironblock.getItemMeta();
		sironbrief.setDisplayName("§fIron Ingot§e");
		sironbrief.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 100§3."));
		sironblock.setItemMeta(sironbrief);
		// Quartz
		ItemStack sgoldblock = new ItemStack(Material.QUARTZ);
		ItemMeta sgoldbrief = sgoldblock.getItemMeta();
		sgoldbrief.setDisplayName("§fQuartz§2");
		sgoldbrief.setLore(Arrays.asList("§3Dit briefje heeft een","§3waarde van §b‚¬ 50§3."));
		sgoldblock.setItemMeta(sgoldbrief);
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
		ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)3);
		// Combi
		while(geld >= 5000){
			SafetyBox.addItem(ghastje);
			geld = geld - 5000;
		}
		while(geld >= 2500){
			SafetyBox.addItem(sdiamondblock);
			geld = geld - 2500;
		}
		while(geld >= 1000){
			SafetyBox.addItem(sredstoneblock);
			geld = geld - 1000;
		}
		while(geld >= 500){
			SafetyBox.addItem(semeraldblock);
			geld = geld - 500;
		}
		while(geld >= 100){
			SafetyBox.addItem(sironblock);
			geld = geld - 100;
		}
		while(geld >= 50){
			SafetyBox.addItem(sgoldblock);
			geld = geld - 50;
		}
		while(geld >= 10){
			SafetyBox.addItem(sgoldingot);
			geld = geld - 10;
		}
		// Any remainder below 1 is not shown.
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
		SafetyBox.setItem(47, sdiamondblock);
		SafetyBox.setItem(48, sredstoneblock);
		SafetyBox.setItem(49, semeraldblock);
		SafetyBox.setItem(50, sironblock);
		SafetyBox.setItem(51, sgoldblock);
		SafetyBox.setItem(52, sgoldingot);
		SafetyBox.setItem(53, sgoldnugget);
		// Sluit Optie
		SafetyBox.setItem(45, sluit);
		p.openInventory(SafetyBox);	
		}
	}
