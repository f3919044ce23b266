// Stand-in for the game server's org.bukkit.entity.Player: a player's state as the server keeps it. What the player
// is sent is printed on standard output as "[Name] text".
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Entity implements OfflinePlayer, CommandSender, Damageable, ProjectileSource {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final Set<String> permissions = new HashSet<>();
	private Inventory openInventory;
	private Scoreboard scoreboard;
	private String listName;
	private float walkSpeed = 0.2f;
	private double health = 20;
	private int foodLevel = 20;
	private boolean op;
	private boolean online;
	private boolean playedBefore;

	public Player(String name) {
		this.name = name;
		this.listName = name;
	}

	@Override
	public String getName() {
		return name;
	}

	/** The offline-mode UUID, made from the name alone, so a name always has the same one. */
	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public EntityType getType() {
		return EntityType.PLAYER;
	}

	/** A teleport of an online player into another world fires PlayerChangedWorldEvent once the player is there. */
	@Override
	public boolean teleport(Location to) {
		World from = online ? getWorld() : null;
		// No PlayerTeleportEvent is fired here; on the server it comes first and cancelling it
		// stops the teleport with false.
		super.teleport(to);
		if (from != null && from != to.getWorld()) {
			Bukkit.getServer().getPluginManager().callEvent(new PlayerChangedWorldEvent(this));
		}
		return true;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void sendTitle(String title, String subtitle) {
		System.out.println("[" + name + "] title: " + title + " / " + subtitle);
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	@Override
	public boolean hasPermission(String node) {
		// An op passes every node here; on the server ops lack nodes defaulting to false, and
		// everyone has nodes defaulting to true.
		return op || permissions.contains(node);
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	@Override
	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public void setPlayedBefore(boolean playedBefore) {
		this.playedBefore = playedBefore;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public String getPlayerListName() {
		return listName;
	}

	public void setPlayerListName(String name) {
		listName = name;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float speed) {
		// No range check here; the server throws IllegalArgumentException outside -1 to 1.
		walkSpeed = speed;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int level) {
		foodLevel = level;
	}

	@Override
	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Any value is kept; the server throws outside 0 to the maximum health.
		this.health = health;
	}

	@Override
	public boolean isDead() {
		return health <= 0;
	}
}
