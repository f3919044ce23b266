// Stand-in for WorldGuard 6's com.sk89q.worldguard.domains.PlayerDomain: players by UUID.
package com.sk89q.worldguard.domains;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class PlayerDomain {
	private final Set<UUID> uniqueIds = new LinkedHashSet<>();

	public Set<UUID> getUniqueIds() {
		return Collections.unmodifiableSet(uniqueIds);
	}

	public void addPlayer(UUID id) {
		uniqueIds.add(id);
	}

	public void removePlayer(UUID id) {
		uniqueIds.remove(id);
	}

	public boolean contains(UUID id) {
		return uniqueIds.contains(id);
	}

	/**
	 * UUIDs only; WorldGuard also counts players added by name.
	 */
	public int size() {
		return uniqueIds.size();
	}
}
