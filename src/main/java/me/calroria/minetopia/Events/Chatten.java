package me.calroria.minetopia.Events;

import java.util.ArrayList;
import java.util.List;

import me.calroria.minetopia.Data.PlayerData;
import me.calroria.minetopia.Data.WereldData;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chatten implements Listener {
	public static PlayerData PlayerD = PlayerData.getInstance();
	public static WereldData WereldD = WereldData.getInstance();
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
			Player p = e.getPlayer();
			String Level = PlayerD.getData().getString(e.getPlayer().getName() + ".Level");
			String Baan = PlayerD.getData().getString(e.getPlayer().getName() + ".Werk");
			String NaamKleur = PlayerD.getData().getString(e.getPlayer().getName() + ".NaamKleur");
			String ChatKleur = PlayerD.getData().getString(e.getPlayer().getName() + ".ChatKleur");
			
			// het bericht zelf gaat via %2$s, zodat een % in de tekst het format niet breekt
			e.setFormat(Format("§3[§bLevel " + Level + "§3] §8[" + Baan + "§8] " + NaamKleur + p.getName() + NaamKleur + ": " + ChatKleur + "%2$s"));
	}
	
	//Zet & om naar kleurcodes
	
	private String Format(String string) {
		return string.replaceAll("&", "§");
	}
	
	@EventHandler
	public void chatdistance(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		String Level = PlayerD.getData().getString(e.getPlayer().getName() + ".Level");
		String Baan = PlayerD.getData().getString(e.getPlayer().getName() + ".Werk");
		String NaamKleur = PlayerD.getData().getString(e.getPlayer().getName() + ".NaamKleur");
		String ChatKleur = PlayerD.getData().getString(e.getPlayer().getName() + ".ChatKleur");
		// The chat event runs off the main thread, where the world's entity lists can't be read safely, so the
		// players within 20 blocks each way are taken from the online players.
		List<Player> dichtbij = new ArrayList<Player>();
		Location hier = p.getLocation();
		for (Player ander : Bukkit.getOnlinePlayers()) {
			Location l = ander.getLocation();
			if (ander != p && l.getWorld() == hier.getWorld() && Math.abs(l.getX() - hier.getX()) <= 20
					&& Math.abs(l.getY() - hier.getY()) <= 20 && Math.abs(l.getZ() - hier.getZ()) <= 20) {
				dichtbij.add(ander);
			}
		}
		if (!dichtbij.isEmpty()) {
			e.getRecipients().removeAll(Bukkit.getOnlinePlayers());
			e.getRecipients().add(p);
			e.getRecipients().addAll(dichtbij);
		}
		else{
			e.setCancelled(true);
			p.sendMessage("§3[§bLevel " + Level + "§3] §8[" + Baan + "§8] " + NaamKleur + p.getName() + NaamKleur + ": " + ChatKleur + e.getMessage());
			return;
		}
	}
	
	
}
