// Stand-in for WorldEdit 6's com.sk89q.worldedit.BlockVector: a point of a block.
package com.sk89q.worldedit;

public class BlockVector extends Vector {

	public BlockVector(Vector position) {
		super(Math.floor(position.getX()), Math.floor(position.getY()), Math.floor(position.getZ()));
	}
}
