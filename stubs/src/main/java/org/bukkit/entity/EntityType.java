// Stand-in for the game server's org.bukkit.entity.EntityType, with the kinds of entity the stand-in server makes.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ARROW
}
