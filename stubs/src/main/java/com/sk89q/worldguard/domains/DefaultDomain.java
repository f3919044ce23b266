// Stand-in for WorldGuard 6's com.sk89q.worldguard.domains.DefaultDomain: a region's owners or members.
package com.sk89q.worldguard.domains;

import java.util.UUID;

public class DefaultDomain {
	private final PlayerDomain players = new PlayerDomain();

	public PlayerDomain getPlayerDomain() {
		return players;
	}

	public void addPlayer(UUID id) {
		players.addPlayer(id);
	}

	public void removePlayer(UUID id) {
		players.removePlayer(id);
	}

	public boolean contains(UUID id) {
		return players.contains(id);
	}

	/**
	 * UUIDs only; WorldGuard also counts names and groups.
	 */
	public int size() {
		return players.size();
	}
}
