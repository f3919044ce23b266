package me.calroria.minetopia.Dingen;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class LegeScoreboard {

	/**
	 * Gives the player a new, empty scoreboard, so the sidebar goes.
	 */
	public static void leeg(Player p) {
		p.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
	}
}
