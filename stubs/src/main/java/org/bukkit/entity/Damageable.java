// Stand-in for the game server's org.bukkit.entity.Damageable: an entity with health.
package org.bukkit.entity;

public interface Damageable {
	double getHealth();

	boolean isDead();
}
