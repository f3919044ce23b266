/*
 * Calls SalarisLevelCheck.salaris on every move event, which fires very often, even when the
 * player only turns their head.
 */
package me.calroria.minetopia.Events;

import me.calroria.minetopia.Checks.SalarisLevelCheck;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Lopen implements Listener{

	@EventHandler
	public void move(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		SalarisLevelCheck.salaris(p);
	}
}
