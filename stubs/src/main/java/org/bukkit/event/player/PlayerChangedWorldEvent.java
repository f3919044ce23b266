// Stand-in for the game server's org.bukkit.event.player.PlayerChangedWorldEvent: the player has gone to another world.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChangedWorldEvent extends PlayerEvent {

	public PlayerChangedWorldEvent(Player player) {
		super(player);
	}
}
