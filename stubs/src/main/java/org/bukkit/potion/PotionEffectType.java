// Stand-in for the game server's org.bukkit.potion.PotionEffectType, with the effect that the plugin gives.
package org.bukkit.potion;

public final class PotionEffectType {
	public static final PotionEffectType JUMP = new PotionEffectType("JUMP");

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
