// Stand-in for WorldEdit 6's com.sk89q.worldedit.bukkit.selections.Selection: a player's cuboid selection.
package com.sk89q.worldedit.bukkit.selections;

import com.sk89q.worldedit.Vector;

public class Selection {
	private Vector min;
	private Vector max;

	public Selection(Vector a, Vector b) {
		min = new Vector(Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY()), Math.min(a.getZ(), b.getZ()));
		max = new Vector(Math.max(a.getX(), b.getX()), Math.max(a.getY(), b.getY()), Math.max(a.getZ(), b.getZ()));
	}

	public Vector getNativeMinimumPoint() {
		return min;
	}

	public Vector getNativeMaximumPoint() {
		return max;
	}

	/** Stretches the selection over these heights, as //expand vert does. */
	public void expandVertically(int bottom, int top) {
		min = new Vector(min.getX(), bottom, min.getZ());
		max = new Vector(max.getX(), top, max.getZ());
	}
}
