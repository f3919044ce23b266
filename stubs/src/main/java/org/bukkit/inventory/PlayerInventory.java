// Stand-in for the game server's org.bukkit.inventory.PlayerInventory: a player's 36 slots, the hand being slot 0.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	public PlayerInventory() {
		super(36, "Inventory");
	}

	public ItemStack getItemInHand() {
		return getItem(0);
	}

	public void setItemInHand(ItemStack item) {
		setItem(0, item);
	}
}
