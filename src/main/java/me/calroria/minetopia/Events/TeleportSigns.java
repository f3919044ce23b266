/*
 * Creates teleporter signs and sends players who right-click one to a world's spawn. setsign
 * accepts a sign whose first line is [Teleporter] in any case and whose second line names a loaded
 * world. It rewrites the sign with a coloured header, the world name in upper case, and the
 * spawn's block position and pitch. teleporteren checks that coloured header and looks the world
 * up again from the second line, so it uses the current spawn.
 */
package me.calroria.minetopia.Events;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class TeleportSigns implements Listener {
	
	@EventHandler
	public void setsign(SignChangeEvent e) {
		Player p = e.getPlayer();
		if (e.getLine(0).equalsIgnoreCase("[Teleporter]")) {
			World wereld = Bukkit.getWorld(e.getLine(1));
			// Without a loaded world of that name the sign stays as it is and the player is told how to make it.
			if (e.getLine(1).isEmpty() || wereld == null) {
				p.sendMessage("§cJe moet de sign zo maken:");
				p.sendMessage("§cIn de eerste regel: §f[Teleporter]");
				p.sendMessage("§cIn de 2e regel de naam van de stad. Hoofdlettergevoelig!");
			}
			else{
				int x = wereld.getSpawnLocation().getBlockX();
				int y = wereld.getSpawnLocation().getBlockY();
				int z = wereld.getSpawnLocation().getBlockZ();
				float pitch = wereld.getSpawnLocation().getPitch();
				e.setLine(0, "§f[§2T§aeleporter§f]");
				e.setLine(1, e.getLine(1).toUpperCase());
				// The third and fourth sign lines only show the spawn, for example "0;64;0" and
				// "0.0"; teleporteren never reads them.
				e.setLine(2, x + ";" + y + ";" + z);
				e.setLine(3, pitch + "");
			}
		}
	}
	
	@EventHandler
	public void teleporteren(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// getClickedBlock is non-null for RIGHT_CLICK_BLOCK, so the action is tested before the
		// block is read.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			World wereld = Bukkit.getWorld(s.getLine(1));
			// Only a sign that setsign made a teleporter, to a world that is still loaded, sends the player.
			if (s.getLine(0).equals("§f[§2T§aeleporter§f]") && wereld != null) {
				int x = wereld.getSpawnLocation().getBlockX();
				int y = wereld.getSpawnLocation().getBlockY();
				int z = wereld.getSpawnLocation().getBlockZ();
				float pitch = wereld.getSpawnLocation().getPitch();
				float yaw = wereld.getSpawnLocation().getYaw();
				p.sendMessage("§3Je wordt nu gestuurd naar §b" + wereld.getName().toUpperCase() + "§3.");
				// The spawn's whole block coordinates are used, so the player lands on the block's
				// corner rather than its centre, facing the spawn's yaw and pitch.
				p.teleport(new Location(wereld, x, y, z, yaw, pitch));
			}
		}
		
	}
	
}
