// Stand-in for the game server's org.bukkit.block.BlockState: a view of one block.
package org.bukkit.block;

public class BlockState {
	protected final Block block;

	public BlockState(Block block) {
		this.block = block;
	}
}
