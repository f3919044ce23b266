// Stand-in for WorldEdit 6's com.sk89q.worldedit.Vector: a point.
package com.sk89q.worldedit;

/**
 * A plain immutable point holding only its three coordinates, whereas WorldEdit's Vector also
 * offers arithmetic and block-coordinate getters.
 */
public class Vector {
	private final double x;
	private final double y;
	private final double z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
