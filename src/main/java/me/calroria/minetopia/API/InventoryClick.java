package me.calroria.minetopia.API;

import me.calroria.minetopia.Bank.SafetyDeposit;
import me.calroria.minetopia.Dingen.MainScoreboard;
import me.calroria.minetopia.Minetopia;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryClick implements Listener {

	/**
	 * When heleStapel is false, only one item is moved, so the amount is Waarde alone. Example:
	 * Waarde 500, Amount 10, heleStapel true deposits 5000.
	 */
	public static void Storten(Player p, Material M, int Amount, int Waarde, String ItemName, Boolean heleStapel){
		Amount = heleStapel ? Amount : 1;
		ItemStack ITRemove = new ItemStack(M, Amount);
		ItemMeta ITRemovemeta = ITRemove.getItemMeta();
		ITRemovemeta.setDisplayName(ItemName);
		ITRemove.setItemMeta(ITRemovemeta);
		// Only the items that were really taken off are paid out.
		ItemStack rest = p.getInventory().removeItem(ITRemove).get(0);
		Amount -= rest == null ? 0 : rest.getAmount();
		p.sendMessage("§3Je hebt§b ‚¬ " + Waarde*Amount + " §3gestort op jouw safety deposit box.");
		Minetopia.econ.depositPlayer(p, Waarde*Amount);
		// The scoreboard and the box are rebuilt after the balance change so both show the new
		// total.
		MainScoreboard.setScoreboard(p);
		SafetyDeposit.geld(p);
	}
	public static void Opnemen(Player p, Material M, int Amount, int Waarde, Boolean heleStapel){
		Amount = heleStapel ? Amount : 1;
		ItemStack ITAdd = new ItemStack(M, Amount);
		// The withdrawal goes ahead only if the balance covers the full amount. Otherwise nothing
		// changes.
		if(Minetopia.econ.getBalance(p)>= Waarde*Amount){
			// Only the items that fit in the inventory are paid for.
			ItemStack rest = p.getInventory().addItem(ITAdd).get(0);
			Amount -= rest == null ? 0 : rest.getAmount();
			Minetopia.econ.withdrawPlayer(p, Waarde*Amount);
			p.sendMessage("§3Je hebt §b‚¬ " + Waarde*Amount + " §3opgenomen van jouw safety deposit box.");
			MainScoreboard.setScoreboard(p);
			SafetyDeposit.geld(p);
		} else {
			p.sendMessage("§3Je hebt niet genoeg om dit bedrag op te nemen. Voor een lening kan je terect bij een bank.");
		}
	}
}
