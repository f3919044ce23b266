// Stand-in for the game server's org.bukkit.event.entity.EntityDamageByEntityEvent: one entity hurts another.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {
	private final Entity damager;
	private final Entity entity;
	private final double damage;

	public EntityDamageByEntityEvent(Entity damager, Entity entity, double damage) {
		this.damager = damager;
		this.entity = entity;
		this.damage = damage;
	}

	public Entity getDamager() {
		return damager;
	}

	public Entity getEntity() {
		return entity;
	}

	/**
	 * Returns the damage as given; Bukkit subtracts armor and other modifiers.
	 */
	public double getFinalDamage() {
		return damage;
	}
}
