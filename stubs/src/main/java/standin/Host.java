// The stand-in game server's start and console: it loads the stand-in Vault (unless "novault"), WorldGuard and
// WorldEdit, then the plugin from plugin.yml with its data folder FOLDER/plugins/<name>/, and then runs console
// lines (see README.md) from standard input until it ends. Who has joined before is kept in FOLDER/played.yml.
// Usage: Host [FOLDER] [novault]
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.bukkit.selections.Selection;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;

public class Host {
	/**
	 * Bukkit.getServer returns this server once the constructor has run, and every console line
	 * acts on it.
	 */
	public final Server server = new Server();
	private final File playedFile;
	/**
	 * Stays empty when played.yml does not exist, so the first join saves a new file holding only
	 * that name.
	 */
	private YamlConfiguration played = new YamlConfiguration();

	/**
	 * Vault, WorldGuard and WorldEdit are enabled before the plugin, so they are already in the
	 * plugin manager when its onEnable runs.
	 */
	public Host(File folder, boolean vault) throws Exception {
		// This has to come first, because enablePlugin registers each declared command through
		// Bukkit.getServer().
		Bukkit.setServer(server);
		// The world whose spawn join sends players to.
		server.createWorld("world");
		playedFile = new File(folder, "played.yml");
		if (playedFile.exists()) {
			played = YamlConfiguration.loadConfiguration(playedFile);
			// Marks each listed name as having played before, so its next join is not added to the
			// file again.
			for (String name : played.getStringList("played")) {
				server.getOfflinePlayer(name).setPlayedBefore(true);
			}
		}
		PluginManager plugins = server.getPluginManager();
		File pluginsFolder = new File(folder, "plugins");
		if (vault) {
			plugins.enablePlugin(new VaultEconomy(), new PluginDescriptionFile("Vault", "1.7",
					VaultEconomy.class.getName(), Collections.emptyList()), new File(pluginsFolder, "Vault"));
		}
		plugins.enablePlugin(new WorldGuardPlugin(), new PluginDescriptionFile("WorldGuard", "6.2",
				WorldGuardPlugin.class.getName(), Arrays.asList("rg")), new File(pluginsFolder, "WorldGuard"));
		plugins.enablePlugin(new WorldEditPlugin(), new PluginDescriptionFile("WorldEdit", "6.1",
				WorldEditPlugin.class.getName(), Arrays.asList("/expand")), new File(pluginsFolder, "WorldEdit"));
		PluginDescriptionFile description;
		// plugin.yml is read from the class path, not from FOLDER.
		try (InputStream in = Host.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = PluginDescriptionFile.read(in);
		}
		// The main class named in plugin.yml needs a no-argument constructor and must extend
		// JavaPlugin, or the host does not start.
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugins.enablePlugin(plugin, description, new File(pluginsFolder, description.getName()));
	}

	public static void main(String[] args) throws Exception {
		// Autoflush is on, so each line shows at once, encoded as UTF-8 whatever the platform
		// charset is.
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		List<String> words = new ArrayList<>(Arrays.asList(args));
		// remove reports whether "novault" was there, so it may stand anywhere among the
		// arguments; "novault run" gives vault false and FOLDER "run".
		boolean vault = !words.remove("novault");
		Host host = new Host(new File(words.isEmpty() ? "." : words.get(0)), vault);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			host.run(line);
		}
	}

	/** Runs one console line. */
	public void run(String line) {
		// Runs of spaces count as one, and a blank line gives {""}, which the empty case takes. A
		// missing word throws ArrayIndexOutOfBoundsException, which the catch below prints.
		String[] w = line.trim().split(" +");
		try {
			switch (w[0]) {
			case "":
				break;
			case "join":
				join(server.getOfflinePlayer(w[1]));
				break;
			case "quit":
				// The quit event goes out while the player is still online, before the inventory
				// is closed.
				Player leaving = player(w[1]);
				call(new PlayerQuitEvent(leaving));
				leaving.closeInventory();
				leaving.setOnline(false);
				break;
			case "op":
				server.getOfflinePlayer(w[1]).setOp(true);
				break;
			case "perm":
				server.getOfflinePlayer(w[1]).addPermission(w[2]);
				break;
			case "chat":
				// A limit of 3 keeps the rest of the line as one text with its inner spaces, so
				// "chat Ann /home set" runs the command "home set".
				chat(player(w[1]), line.trim().split(" +", 3)[2]);
				break;
			case "tick":
				// "tick N" runs N ticks; zero or a negative N runs none.
				for (int i = Integer.parseInt(w[1]); i > 0; i--) {
					server.getScheduler().tick();
				}
				break;
			case "move":
				move(player(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				break;
			case "world":
				player(w[1]).teleport(server.createWorld(w[2]).getSpawnLocation());
				break;
			case "weather":
				// Any word other than "storm" clears the storm.
				server.getWorld(w[1]).setStorm(w[2].equals("storm"));
				break;
			case "temperature":
				server.getWorld(w[1]).setTemperature(Double.parseDouble(w[2]));
				break;
			case "spawn":
				server.getWorld(w[1]).setSpawnLocation(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
				break;
			case "hold":
				// "hold P MATERIAL [AMOUNT [DATA]]": the name is upper-cased for Material.valueOf,
				// so "hold Ann stone 5" puts STONE x5 in the hand. An unknown name throws
				// IllegalArgumentException, which is printed as a console error.
				player(w[1]).getInventory().setItemInHand(new ItemStack(Material.valueOf(w[2].toUpperCase()),
						w.length > 3 ? Integer.parseInt(w[3]) : 1, w.length > 4 ? Short.parseShort(w[4]) : 0));
				break;
			case "eat":
				call(new PlayerItemConsumeEvent(player(w[1]), player(w[1]).getItemInHand()));
				break;
			case "food":
				FoodLevelChangeEvent food = new FoodLevelChangeEvent(player(w[1]), Integer.parseInt(w[2]));
				call(food);
				// The level changes only when no handler cancels, and it takes the value the event
				// holds.
				if (!food.isCancelled()) {
					food.getEntity().setFoodLevel(food.getFoodLevel());
				}
				break;
			case "respawn":
				call(new PlayerRespawnEvent(player(w[1])));
				// Health is set back to 20 after the handlers have run.
				player(w[1]).setHealth(20);
				break;
			case "hit":
				// A hit always does 1 damage, while shoot takes its damage from the third word and
				// names the shooter in w[1].
				damage(player(w[1]), player(w[2]), 1);
				break;
			case "shoot":
				damage(new Arrow(player(w[1])), player(w[2]), Double.parseDouble(w[3]));
				break;
			case "place":
				BlockPlaceEvent place = new BlockPlaceEvent(block(w), player(w[1]));
				call(place);
				if (!place.isCancelled()) {
					// The material is parsed only after the event, so a bad name still reaches the
					// handlers before it fails.
					place.getBlock().setType(Material.valueOf(w[5].toUpperCase()));
				}
				break;
			case "break":
				BlockBreakEvent broken = new BlockBreakEvent(block(w), player(w[1]));
				call(broken);
				if (!broken.isCancelled()) {
					broken.getBlock().setType(Material.AIR);
				}
				break;
			case "sign":
				// A limit of 6 keeps everything after the coordinates in w[5], spaces included.
				sign(player(w[1]), block(w), line.trim().split(" +", 6));
				break;
			case "use":
				// "use" always sends a right click on the block.
				call(new PlayerInteractEvent(player(w[1]), Action.RIGHT_CLICK_BLOCK, block(w)));
				break;
			case "click":
				// Any third word other than "right" gives a left click.
				click(player(w[1]), Integer.parseInt(w[2]), w.length > 3 && w[3].equals("right"));
				break;
			// "select P X1 Y1 Z1 X2 Y2 Z2". The constructor always enables WorldEdit, so getPlugin
			// finds it here.
			case "select":
				((WorldEditPlugin) server.getPluginManager().getPlugin("WorldEdit")).setSelection(player(w[1]), new Selection(
						new Vector(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])),
						new Vector(Integer.parseInt(w[5]), Integer.parseInt(w[6]), Integer.parseInt(w[7]))));
				break;
			case "show":
				show(player(w[1]));
				break;
			default:
				System.out.println("Console: unknown line: " + line);
			}
		} catch (RuntimeException e) {
			// Handler exceptions are caught inside callEvent, so this catches bad input, offline
			// names and failures outside handlers. Reading then goes on with the next line.
			System.out.println("Console: " + line + ": " + e);
		}
	}

	private void call(Event event) {
		server.getPluginManager().callEvent(event);
	}

	private Player player(String name) {
		// A null here becomes an IllegalArgumentException, and run prints it as a console error.
		Player p = server.getPlayer(name);
		if (p == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return p;
	}

	// The block at the coordinates w[2], w[3] and w[4] in the world of player w[1].
	private Block block(String[] w) {
		return player(w[1]).getWorld().getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
	}

	private void join(Player p) {
		// Joining while already online does nothing.
		if (p.isOnline()) {
			return;
		}
		// The player is placed at spawn and marked online before the join event, so handlers see
		// both.
		p.teleport(server.getWorld("world").getSpawnLocation());
		p.setOnline(true);
		call(new PlayerJoinEvent(p));
		// Only a first join is recorded. The whole file is saved each time, and a failed save
		// becomes UncheckedIOException, which run catches.
		if (!p.hasPlayedBefore()) {
			p.setPlayedBefore(true);
			List<String> names = played.getStringList("played");
			names.add(p.getName());
			played.set("played", names);
			try {
				played.save(playedFile);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private void chat(Player p, String text) {
		// A line starting with "/" is a command and fires no chat event. If dispatchCommand
		// returns false, the player gets the unknown-command message.
		if (text.startsWith("/")) {
			if (!server.dispatchCommand(p, text.substring(1))) {
				p.sendMessage("Unknown command. Type \"/help\" for help.");
			}
			return;
		}
		// Recipients start as a new set of all online players, so handlers can drop some without
		// changing the server's list.
		AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p, text, new LinkedHashSet<>(server.getOnlinePlayers()));
		call(chat);
		if (!chat.isCancelled()) {
			// The format gets the name as %1$s and the text as %2$s. With the default "<%1$s>
			// %2$s", Ann saying "hi" gives "<Ann> hi".
			String message = String.format(chat.getFormat(), p.getName(), chat.getMessage());
			for (Player recipient : chat.getRecipients()) {
				recipient.sendMessage(message);
			}
		}
	}

	private void move(Player p, double x, double y, double z) {
		// Only the position changes; world, yaw and pitch stay as they are.
		Location to = new Location(p.getWorld(), x, y, z, p.getLocation().getYaw(), p.getLocation().getPitch());
		PlayerMoveEvent move = new PlayerMoveEvent(p);
		call(move);
		if (!move.isCancelled()) {
			p.teleport(to);
		}
	}

	private void damage(Entity damager, Player victim, double amount) {
		EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(damager, victim, amount);
		call(hit);
		if (!hit.isCancelled()) {
			// Health stops at 0, so 5 health and 8 damage leave 0, not -3.
			victim.setHealth(Math.max(0, victim.getHealth() - hit.getFinalDamage()));
		}
	}

	// w[5], when given, holds the lines split by "|"; the sign keeps the lines that the event ends with.
	private void sign(Player p, Block block, String[] w) {
		// The block becomes a sign post before the event, so handlers see a sign.
		block.setType(Material.SIGN_POST);
		String[] lines = {"", "", "", ""};
		// A limit of -1 keeps empty trailing parts, so "a||b|" gives a, "", b, "". Parts past the
		// fourth are dropped, and missing ones stay blank.
		String[] given = w.length > 5 ? w[5].split("\\|", -1) : new String[0];
		System.arraycopy(given, 0, lines, 0, Math.min(4, given.length));
		SignChangeEvent change = new SignChangeEvent(block, p, lines);
		call(change);
		// The lines are read back from the event, so setLine calls made by handlers end up on the
		// sign.
		Sign sign = (Sign) block.getState();
		for (int i = 0; i < 4; i++) {
			sign.setLine(i, change.getLine(i));
		}
	}

	// A slot below the open inventory's size is its own; size + i is the player's slot i; a negative slot is outside
	// the window, where no item is.
	private void click(Player p, int slot, boolean right) {
		Inventory top = p.getOpenInventory();
		// With no inventory open, no click event is sent.
		if (top == null) {
			System.out.println("Console: " + p.getName() + " has no inventory open");
			return;
		}
		// With a 27-slot window open, slot 30 reads the player's slot 3.
		ItemStack current = slot < 0 ? null : slot < top.getSize() ? top.getItem(slot) : p.getInventory().getItem(slot - top.getSize());
		call(new InventoryClickEvent(top, p, current, right));
	}

	private void show(Player p) {
		StringBuilder out = new StringBuilder(p.getName() + " sees:");
		// Without a scoreboard or a sidebar objective, the sidebar section is left out.
		Objective sidebar = p.getScoreboard() == null ? null : p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null) {
			out.append("\n  sidebar: ").append(sidebar.getDisplayName());
			List<Score> scores = new ArrayList<>(sidebar.getScores());
			// Highest score first; since List.sort is stable, equal scores keep the order they
			// were added in.
			scores.sort((a, b) -> b.getScore() - a.getScore());
			for (Score score : scores) {
				out.append("\n    ").append(score.getEntry());
			}
		}
		out.append("\n  list name: ").append(p.getPlayerListName());
		out.append("\n  place: ").append(p.getLocation());
		out.append("\n  hand: ").append(p.getItemInHand());
		out.append("\n  walk speed: ").append(p.getWalkSpeed());
		out.append("\n  effects: ").append(p.getActivePotionEffects());
		Inventory open = p.getOpenInventory();
		if (open != null) {
			out.append("\n  open: ").append(open.getTitle());
			for (int i = 0; i < open.getSize(); i++) {
				// Empty slots read as AIR and are skipped.
				if (open.getItem(i).getType() != Material.AIR) {
					out.append("\n    ").append(i).append(": ").append(open.getItem(i));
				}
			}
		}
		System.out.println(out);
	}
}
