// Stand-in for the game server's org.bukkit.event.player.PlayerMoveEvent: the player walks from one place to another.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {

	public PlayerMoveEvent(Player player) {
		super(player);
	}
}
