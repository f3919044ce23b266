// Stand-in for WorldGuard 6's com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion: a region between two corners.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.BlockVector;
import com.sk89q.worldedit.Vector;

public class ProtectedCuboidRegion extends ProtectedRegion {
	private final BlockVector min;
	private final BlockVector max;

	public ProtectedCuboidRegion(String id, BlockVector min, BlockVector max) {
		super(id);
		// Kept as given; WorldGuard orders each axis, so swapped corners work.
		this.min = min;
		this.max = max;
	}

	@Override
	public boolean contains(Vector p) {
		return p.getX() >= min.getX() && p.getX() <= max.getX() && p.getY() >= min.getY() && p.getY() <= max.getY()
				&& p.getZ() >= min.getZ() && p.getZ() <= max.getZ();
	}
}
