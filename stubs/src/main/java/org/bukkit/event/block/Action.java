// Stand-in for the game server's org.bukkit.event.block.Action: how a player clicks.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
