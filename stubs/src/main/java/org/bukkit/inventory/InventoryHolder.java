// Stand-in for the game server's org.bukkit.inventory.InventoryHolder: what an inventory belongs to (the plugin's have none).
package org.bukkit.inventory;

public interface InventoryHolder {
}
