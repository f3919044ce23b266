// Stand-in for WorldGuard 6's com.sk89q.worldguard.protection.managers.RegionManager: the regions of one world.
package com.sk89q.worldguard.protection.managers;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Location;

/**
 * Keeps regions only in memory, keyed by lowercased id, with no saving or loading, unlike
 * WorldGuard, which stores each world's regions.
 */
public class RegionManager {
	private final Map<String, ProtectedRegion> regions = new LinkedHashMap<>();

	public void addRegion(ProtectedRegion region) {
		regions.put(region.getId().toLowerCase(), region);
	}

	public ProtectedRegion getRegion(String id) {
		return regions.get(id.toLowerCase());
	}

	/** The regions that hold the block at that place. */
	public ApplicableRegionSet getApplicableRegions(Location location) {
		Vector point = new Vector(location.getBlockX(), location.getBlockY(), location.getBlockZ());
		Set<ProtectedRegion> found = new LinkedHashSet<>();
		for (ProtectedRegion region : regions.values()) {
			if (region.contains(point)) {
				found.add(region);
			}
		}
		return new ApplicableRegionSet(found);
	}
}
