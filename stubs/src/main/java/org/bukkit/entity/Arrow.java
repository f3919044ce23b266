// Stand-in for the game server's org.bukkit.entity.Arrow: an arrow in flight and who shot it.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public class Arrow extends Entity {
	private final ProjectileSource shooter;

	public Arrow(Player shooter) {
		this.shooter = shooter;
		this.location = shooter.getLocation();
	}

	public ProjectileSource getShooter() {
		return shooter;
	}

	@Override
	public String getName() {
		return "Arrow";
	}

	@Override
	public EntityType getType() {
		return EntityType.ARROW;
	}
}
