// Stand-in for the game server's org.bukkit.entity.Entity: something with a name and a place in a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public abstract class Entity {
	protected Location location;

	public abstract String getName();

	public abstract EntityType getType();

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		location = to.clone();
		return true;
	}
}
