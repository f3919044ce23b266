// Stand-in for the game server's org.bukkit.projectiles.ProjectileSource: what shot a projectile.
package org.bukkit.projectiles;

public interface ProjectileSource {
	String getName();
}
