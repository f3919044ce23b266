// Stand-in for the game server's org.bukkit.block.Sign: the four lines of a sign block.
package org.bukkit.block;

public class Sign extends BlockState {

	public Sign(Block block) {
		super(block);
	}

	public String getLine(int index) {
		return block.lines[index];
	}

	public void setLine(int index, String line) {
		block.lines[index] = line;
	}
}
