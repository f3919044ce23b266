// Stand-in for WorldGuard 6's com.sk89q.worldguard.protection.regions.ProtectedRegion: an id, owners, members and
// flags (by the names that "rg flag" takes).
package com.sk89q.worldguard.protection.regions;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.domains.DefaultDomain;

public abstract class ProtectedRegion {
	private final String id;
	private final DefaultDomain owners = new DefaultDomain();
	private final DefaultDomain members = new DefaultDomain();
	private final Map<String, String> flags = new HashMap<>();

	protected ProtectedRegion(String id) {
		// Kept as given; WorldGuard validates and lower-cases ids.
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public DefaultDomain getOwners() {
		return owners;
	}

	public DefaultDomain getMembers() {
		return members;
	}

	/**
	 * String flags; WorldGuard uses typed Flag objects.
	 */
	public String getFlag(String flag) {
		return flags.get(flag);
	}

	public void setFlag(String flag, String value) {
		flags.put(flag, value);
	}

	public abstract boolean contains(Vector point);
}
