// Stand-in for WorldGuard 6's com.sk89q.worldguard.protection.ApplicableRegionSet: the regions at one place.
package com.sk89q.worldguard.protection;

import java.util.Iterator;
import java.util.Set;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

/**
 * Holds only the regions it is given and offers no flag queries, unlike WorldGuard's.
 */
public class ApplicableRegionSet implements Iterable<ProtectedRegion> {
	private final Set<ProtectedRegion> regions;

	public ApplicableRegionSet(Set<ProtectedRegion> regions) {
		this.regions = regions;
	}

	public Set<ProtectedRegion> getRegions() {
		return regions;
	}

	@Override
	public Iterator<ProtectedRegion> iterator() {
		return regions.iterator();
	}
}
