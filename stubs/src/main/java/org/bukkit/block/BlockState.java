// Stand-in for the game server's org.bukkit.block.BlockState: a view of one block.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {
	protected final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Material getType() {
		return block.getType();
	}
}
