// Stand-in for the game server's org.bukkit.event.inventory.InventoryClickEvent: a click on a slot while an
// inventory is open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Inventory top;
	private final Player who;
	private final ItemStack current;
	private final boolean rightClick;

	public InventoryClickEvent(Inventory top, Player who, ItemStack current, boolean rightClick) {
		this.top = top;
		this.who = who;
		this.current = current;
		this.rightClick = rightClick;
	}

	/** The open inventory, not the player's own. */
	public Inventory getInventory() {
		return top;
	}

	public Player getWhoClicked() {
		return who;
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	public boolean isLeftClick() {
		return !rightClick;
	}
}
