/*
 * Checks the world side of the plugin through the host: the data files written at start, the
 * shutdown without Vault, the block permissions, teleport signs, the PvP item list, and WorldGuard
 * plots made from WorldEdit selections.
 */
package me.calroria.minetopia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.junit.jupiter.api.Test;

import standin.Host;

class WereldTest extends ServerTest {

	@Test
	void startWritesTheDataFilesWithTheirDefaults() {
		// Start writes these files and gives WetboekData.yml and PvPData.yml their default values.
		for (String file : new String[] {"PlayerData.yml", "TimeData.yml", "WereldData.yml", "TeleportData.yml"}) {
			assertTrue(new File(folder.toFile(), "plugins/Minetopia/" + file).exists(), file);
		}
		assertEquals("Spigotmc.org", data("WetboekData.yml").getString("Grondrechten"));
		assertEquals("Spigotmc.org", data("WetboekData.yml").getString("Rechtzaak_Informatie"));
		assertEquals(Arrays.asList(" ", "STICK"), data("PvPData.yml").getStringList("Items"));
	}

	@Test
	void withoutVaultThePluginWarnsAndDisablesItself() throws Exception {
		// A fresh subfolder keeps this start apart from the one made before the test, and run()
		// with no lines drops what that earlier start printed.
		folder = folder.resolve("zonder");
		run();
		// With false in place of true, the plugin logs that Vault is missing, disables itself,
		// sends Anna nothing and writes no PvP items.
		host = new Host(folder.toFile(), false);
		String out = run("join Anna", "chat Anna /weer");
		has(out, "[SEVERE] [Minetopia] [Minetopia] - Je moet Vault + Economy plugin hebben (Essentials of iConomy)",
				"[SEVERE] [Minetopia] De plugin zal zichzelf nu afsluiten!");
		assertFalse(out.contains("[Anna]"));
		assertFalse(host.server.getPluginManager().getPlugin("Minetopia").isEnabled());
		assertTrue(data("PvPData.yml").getStringList("Items").isEmpty());
	}

	@Test
	void breakingAndPlacingNeedPermission() throws Exception {
		run("join Bob");
		World world = host.server.getWorld("world");
		// Without mt.place the block is not placed, and without mt.break it is not broken.
		has(run("place Bob 1 64 1 STONE"), "[Bob] §3Helaas is deze actie niet mogelijk.");
		assertEquals(Material.AIR, world.getBlockAt(1, 64, 1).getType());
		run("perm Bob mt.place", "place Bob 1 64 1 STONE");
		assertEquals(Material.STONE, world.getBlockAt(1, 64, 1).getType());
		has(run("break Bob 1 64 1"), "[Bob] §3Helaas is deze actie niet mogelijk.");
		run("perm Bob mt.break", "break Bob 1 64 1");
		assertEquals(Material.AIR, world.getBlockAt(1, 64, 1).getType());
	}

	@Test
	void teleportSignsAreWrittenAndSendToTheWorldSpawn() throws Exception {
		run("join Anna", "world Anna stad", "spawn stad 10 70 -5", "world Anna world", "move Anna 5 64 5");
		// A sign with [Teleporter] and a world name is rewritten with a coloured heading, the name
		// in capitals, and that world's spawn as x;y;z.
		run("sign Anna 3 64 3 [Teleporter]|stad");
		Sign sign = (Sign) host.server.getWorld("world").getBlockAt(3, 64, 3).getState();
		assertEquals(Arrays.asList("§f[§2T§aeleporter§f]", "STAD", "10;70;-5", "0.0"),
				Arrays.asList(sign.getLine(0), sign.getLine(1), sign.getLine(2), sign.getLine(3)));
		// An empty second line, or a world name that does not exist such as stda, gives the
		// instructions. For stda the first line stays as typed, and such signs, like those without
		// [Teleporter], do nothing when used.
		has(run("sign Anna 4 64 4 [teleporter]|"), "[Anna] §cJe moet de sign zo maken:", "[Anna] §cIn de eerste regel: §f[Teleporter]",
				"[Anna] §cIn de 2e regel de naam van de stad. Hoofdlettergevoelig!");
		// Using a written sign sends the player to the spawn of stad and shows its title and
		// sidebar.
		has(run("use Anna 3 64 3", "show Anna"), "[Anna] §3Je wordt nu gestuurd naar §bSTAD§3.", "Welkom in stad / ",
				"sidebar: §f§l      STAD      ", "place: stad 10.0 70.0 -5.0");
		run("world Anna world", "sign Anna 5 64 5 Gewoon|stad", "sign Anna 6 64 6 Hallo|daar");
		has(run("sign Anna 7 64 7 [Teleporter]|stda"), "[Anna] §cJe moet de sign zo maken:");
		assertEquals("[Teleporter]", ((Sign) host.server.getWorld("world").getBlockAt(7, 64, 7).getState()).getLine(0));
		assertEquals("", run("use Anna 5 64 5", "use Anna 6 64 6", "use Anna 7 64 7"));
	}

	@Test
	void onlyListedItemsHitAndArrowHitsAreTold() throws Exception {
		run("join Anna", "join Bob", "hold Anna IRON_SWORD");
		// An item not in the PvP list does no damage, and the player is told so.
		has(run("hit Anna Bob"), "[Anna] §cPvP staat uitgeschakeld.");
		assertEquals(20, player("Bob").getHealth());
		// After /additem the sword hits, Bob's health goes from 20 to 19, and both players are
		// told.
		has(run("chat Anna /additem", "hit Anna Bob"), "[Anna] §3Je hebt §bIRON_SWORD§3 toegevoegd aan de PvP Items.",
				"[Anna] §cJe hebt §4Bob§c geslagen!", "[Bob] §4Anna§c heeft je geslagen!");
		assertEquals(19, player("Bob").getHealth());
		// STICK is in the default list and has its own messages.
		has(run("hold Anna STICK", "hit Anna Bob"), "[Anna] §cJe hebt §4Bob§c geslagen met jouw wapenstok!",
				"[Bob] §cJe bent geslagen door de wapenstok van §4Anna§c!");
		has(run("hold Anna AIR", "chat Anna /additem"), "[Anna] §cJe moet iets in je hand hebben!");
		// Shooting with 4.7 tells both players, while with 30 nothing is printed.
		has(run("shoot Anna Bob 4.7"), "[Bob] §cJe bent geraakt door een schot van §4Anna§c!", "[Anna] §cJe hebt §4Bob§c geraakt met een schot!");
		assertEquals("", run("shoot Anna Bob 30"));

		// The list survives a restart, and new items are appended after the defaults in the order
		// they were added.
		restart();
		has(run("join Anna", "join Bob", "hold Anna BOW", "chat Anna /additem", "hit Anna Bob"), "[Anna] §cJe hebt §4Bob§c geslagen!");
		assertEquals(Arrays.asList(" ", "STICK", "IRON_SWORD", "BOW"), data("PvPData.yml").getStringList("Items"));
	}

	@Test
	void paddMakesAPlotOfTheSelectionOverTheFullHeight() throws Exception {
		run("join Anna", "op Anna");
		has(run("chat Anna /padd stad1"), "[Anna] §cJe moet eers een gebied selecteren!");
		has(run("select Anna -5 60 -5 10 70 10", "chat Anna /padd"), "[Anna] §cJe moet een plotnaam invoeren!");
		// The plot is made with its interact flag given to the members group.
		has(run("chat Anna /padd stad1"), "[Anna] §3Je hebt succesvol plot §bstad1§3 gemaakt.");
		WorldGuardPlugin wg = (WorldGuardPlugin) host.server.getPluginManager().getPlugin("WorldGuard");
		assertEquals("-g members allow", wg.getRegionManager(host.server.getWorld("world")).getRegion("stad1").getFlag("interact"));
		// At height 200, above the selected 60 to 70, the player is still on the plot, so the plot
		// reaches beyond the selected heights. A new plot has no owner or members, and a player
		// who is no operator cannot make one.
		has(run("move Anna 0 200 0", "chat Anna /plotinfo"), "[Anna] §3Er is op dit moment geen eigenaar van dit plot§3.",
				"[Anna] §c§3Er is op dit moment geen mede-eigenaar van dit plot§3.");
		has(run("move Anna 50 64 50", "chat Anna /plotinfo"), "[Anna] §cJe bevind je momenteel niet op een plot!");
		run("join Bob");
		has(run("chat Bob /padd stad2"), "[Bob] §3Helaas is deze actie niet mogelik.");
	}

	@Test
	void ownersAndMembersAreChangedByOwnersAndOperatorsOnly() throws Exception {
		// Plots stad0 over 5 to 20 and stad1 over 0 to 10 overlap, and the following plot commands
		// name stad1 as Anna's plot.
		run("join Anna", "join Bob", "join Carl", "join Dirk", "op Anna", "select Anna 5 0 5 20 255 20", "chat Anna /padd stad0",
				"select Anna 0 0 0 10 255 10", "chat Anna /padd stad1");
		has(run("chat Anna /addowner Bob"), "[Anna] §3Speler §bBob§3 is nu een owner van: §bstad1§3!");
		has(run("chat Bob /addmember Carl", "chat Bob /addmember Dirk", "chat Anna /plotinfo"),
				"[Bob] §3Speler §bCarl§3 is nu een member van: §bstad1§s3!", "[Anna] §3De eigenaar van dit plot is:§b Bob§3.",
				"[Anna] §3De mede-eigenaar van dit plot is:§b Carl,§b Dirk§3.");
		// A duplicate name is refused. Where stad0, stad1 and stad2 overlap at 7 64 7, plotinfo
		// still reports stad1's owner and members.
		has(run("chat Anna /padd stad1", "select Anna 5 0 5 20 255 20", "chat Anna /padd stad2", "move Anna 7 64 7", "chat Anna /plotinfo",
				"move Anna 0 64 0"), "[Anna] §cDit plot bestaat al!", "[Anna] §3De eigenaar van dit plot is:§b Bob§3.",
				"[Anna] §3De mede-eigenaar van dit plot is:§b Carl,§b Dirk§3.");
		// A member cannot add or remove people, and /addowner and /removeowner need permissions.
		// When a name is given, a member's add and remove print nothing.
		has(run("chat Carl /addmember", "chat Carl /removemember", "chat Carl /addowner Carl", "chat Carl /removeowner Bob"),
				"[Carl] §3Je moet de eigenaar zijn van dit plot om mensen toe te kunnen voegen.",
				"[Carl] §3Je moet de eigenaar zijn van dit plot om mensen te verwijderen.", "[Carl] §cJe hebt geen juiste permissies!");
		assertEquals("", run("chat Carl /addmember Anna", "chat Carl /removemember Dirk"));
		has(run("chat Bob /removemember Dirk", "chat Anna /removeowner Bob", "chat Anna /plotinfo"),
				"[Bob] §3Speler §bDirk§3 is nu geen member meer van: §bstad1§3!", "[Anna] §3Speler §bBob§3 is nu geen eigenaar meer van: §bstad1§3!",
				"[Anna] §3Er is op dit moment geen eigenaar van dit plot§3.", "[Anna] §3De mede-eigenaar van dit plot is:§b Carl§3.");
		// Off any plot, the commands are refused with a message.
		has(run("move Anna 50 64 50", "chat Anna /addowner Bob", "chat Anna /removemember Carl"),
				"[Anna] §cJe bevindt je momenteel niet op een plot!");
	}
}
