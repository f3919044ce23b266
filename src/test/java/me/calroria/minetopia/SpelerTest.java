/*
 * Checks a player's life cycle through the host. It covers the join defaults in PlayerData.yml,
 * the start money, the online clock in TimeData.yml with its hourly salary, and the commands for
 * level, fitness, loans and graycoins with their permission and input checks. It also covers the
 * static calls that Dingen and Money offer.
 */
package me.calroria.minetopia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.calroria.minetopia.API.Dingen;
import me.calroria.minetopia.Economy.Money;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class SpelerTest extends ServerTest {

	@Test
	void joinGivesDefaultsTitleListNameSidebarAndStartMoneyOnce() throws Exception {
		// The world temperature 0.12345 is shown on the sidebar cut to three decimals, 0.123.
		String out = run("temperature world 0.12345", "join Anna", "show Anna");
		has(out, "[Anna] title: ", "Welkom in world / ", "Je gegevens worden ingeladen...", "list name: §eAnna",
				"sidebar: §f§l      WORLD      ", "Tijd:", " §f0.123 C", "Banksaldo:", "Level:\n     1\n", " 40 / 140");
		YamlConfiguration pd = data("PlayerData.yml");
		assertEquals(1, pd.getInt("Anna.Level"));
		assertEquals(40, pd.getInt("Anna.Fitheid"));
		assertEquals("§7Burger", pd.getString("Anna.Werk"));
		assertEquals(500, pd.getInt("Anna.Salaris"));
		assertEquals(7, pd.getInt("Anna.Food"));
		assertEquals(10000, balance("Anna"));
		// The start money, 10000, is given at the first join only, so a rejoin leaves the balance
		// unchanged.
		run("quit Anna", "join Anna");
		assertEquals(10000, balance("Anna"));
		// The salary paid after 51 ticks stays in the balance over a restart of the host on the
		// same folder, giving 10500, and no second start money comes.
		run("tick 51");
		restart();
		run("join Anna");
		assertEquals(10500, balance("Anna"));
	}

	@Test
	void clockCountsOnlineTimeAndSalaryComesAtTheStartOfEachHour() throws Exception {
		String salaris = "[Anna] §3Je hebt zojuist je standaardinkomen ontvangen. Dit bedrag is: §b500.0§3.";
		has(run("join Anna", "join Bob", "tick 51"), salaris);
		assertEquals(10500, balance("Anna"));
		// Together with the first 51 ticks, 1201 ticks count as 1 minute 1 second, stored as
		// separate seconds and minutes fields, and no second salary is paid. An offline name and
		// an unknown argument each get their own reply.
		String out = run("tick 1150", "chat Anna /time", "chat Bob /time info Anna", "chat Bob /time info Carl", "chat Bob /time x");
		assertFalse(out.contains(salaris));
		has(out, "[Anna] §3Jij bent momenteel §b0§3 dagen, §b0§3 uren, §b1§3 minuten, §b1§3 seconden online geweest.",
				"[Bob] §3Speler§bAnna§3 is momenteel §b0§3 dagen, §b0§3 uren, §b1§3 minuten, §b1§3 seconden online geweest.",
				"[Bob] §cDeze speler is niet online.", "[Bob] §cOops, gebruik /time!");
		assertEquals(61, data("TimeData.yml").getInt("Anna.time.seconden") + 60 * data("TimeData.yml").getInt("Anna.time.minuten"));

		// After 71000 more ticks the clock reaches one hour and the salary is paid again.
		has(run("tick 71000"), salaris);
		assertEquals(1, data("TimeData.yml").getInt("Anna.time.uren"));
	}

	@Test
	void setLevelAndSalaryByLevelOnMoving() throws Exception {
		run("join Anna", "join Bob", "op Anna");
		has(run("chat Anna /setlevel Bob 7"), "[Anna] §3Je hebt succesvol de level van §bBob §3veranderd.");
		// The salary follows the level only when the player moves. Level 7 gives 2000 and level 13
		// the same, while Anna's level 1 goes from the join value 500 to 750.
		run("move Bob 1 64 1");
		assertEquals(2000, data("PlayerData.yml").getInt("Bob.Salaris"));
		run("chat Anna /setlevel Bob 13", "move Bob 2 64 2");
		assertEquals(2000, data("PlayerData.yml").getInt("Bob.Salaris"));
		run("move Anna 1 64 1");
		assertEquals(750, data("PlayerData.yml").getInt("Anna.Salaris"));
		// A missing level, or a sender who is no operator, changes nothing, so Bob stays at 13.
		has(run("chat Anna /setlevel Bob", "chat Bob /setlevel Bob 12"), "[Anna] §cDoe het zo: /setlevel [speler] [nieuw level]!",
				"[Bob] §3Helaas is deze actie niet mogelijk.");
		assertEquals(13, data("PlayerData.yml").getInt("Bob.Level"));
	}

	@Test
	void setFitheidInRangeOnlyForOnlinePlayersWithPermission() throws Exception {
		run("join Anna", "join Bob", "perm Anna mt.setfitheid");
		String out = run("chat Anna /setfitheid Bob 140", "show Bob");
		has(out, "[Anna] §3Je hebt §bBob§3's fitheid veranderd naar: §b140§3.", " 140 / 140", "JUMP");
		String ongeldig = "[Anna] §cDit is geen geldig getal!";
		// 141 is past the top of 140 and tien is no number, so both are refused. An offline target
		// and a sender without mt.setfitheid are refused too.
		for (String bad : new String[] {"141", "tien"}) {
			has(run("chat Anna /setfitheid Bob " + bad), ongeldig);
		}
		has(run("chat Anna /setfitheid Carl 50", "chat Bob /setfitheid Bob 50"), "[Anna] §cDeze speler is niet online!",
				"[Bob] §3Helaas is deze actie niet mogelijk.");
		assertEquals(140, data("PlayerData.yml").getInt("Bob.Fitheid"));
	}

	@Test
	void leningShowsSetsAndRemovesALoan() throws Exception {
		run("join Anna", "join Bob", "perm Anna mt.lening");
		has(run("chat Bob /lening"), "[Bob] §3Je hebt nog geen lening.");
		has(run("chat Anna /lening set Bob 2500", "chat Bob /lening"),
				"[Anna] §3Speler §bBob§3 heeft nu een lening van: §b2500§3 euro.", "[Bob] §3je hebt een lening van: §b2500§3.");
		// The 2500 loan is added to Bob's balance, and the loan flag and today's date in
		// dd-MM-yyyy are stored.
		assertEquals(12500, balance("Bob"));
		YamlConfiguration pd = data("PlayerData.yml");
		assertTrue(pd.getBoolean("Bob.Lening"));
		assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), pd.getString("Bob.Datum_Aangevraagd"));

		// Without mt.lening the set part is ignored and Bob is shown his own loan. Removal takes
		// the 2500 back and sets Geleend to 0.
		has(run("chat Bob /lening set Bob 9000", "chat Anna /lening set Carl 5"), "[Bob] §3je hebt een lening van: §b2500§3.",
				"[Anna] §cDeze speler is niet online!");
		assertEquals(12500, balance("Bob"));
		has(run("chat Anna /lening remove Bob"), "[Anna] §3Speler §bBob§3 heeft nu geen lening meer!");
		assertEquals(10000, balance("Bob"));
		assertEquals(0, data("PlayerData.yml").getInt("Bob.Geleend"));
	}

	@Test
	void graycoinsAreAddedRemovedCheckedAndReset() throws Exception {
		run("join Anna", "join Bob", "perm Anna mt.graycoin");
		has(run("chat Bob /graycoin", "chat Anna /graycoin add Bob 5"), "[Bob] §3Jij hebt op dit moment §b0§3 Graycoins.",
				"[Anna] §3Je hebt §b5 §3graycoins toegevoegd bij §bBob§3.", "[Bob] §3Er zijn §b5 §3graycoins toegevoegd aan jouw account.");
		// Removing 8 from 5 stops at 0.
		run("chat Anna /graycoin remove Bob 8");
		assertEquals(0, data("PlayerData.yml").getInt("Bob.GrayCoins"));
		// Negative counts are refused, reset sets the count to 0, and saldo shows the sender's own
		// count.
		String out = run("chat Anna /graycoin add Bob -1", "chat Anna /graycoin add Bob 3", "chat Anna /graycoin check Bob",
				"chat Anna /graycoin reset Bob", "chat Anna /graycoin add Anna 1", "chat Anna /graycoin saldo");
		has(out, "[Anna] §cJe kan geen getallen lager dan 0 kiezen!", "[Anna] §3Speler §bBob §3Heeft op dit moment: §b3 §3Graycoins.",
				"[Anna] §3Speler §bBob§3 heeft nu: §b0 §3grayCoins.", "[Anna] §3Jij hebt momenteel §b1§3 graycoin!");
		assertEquals(0, data("PlayerData.yml").getInt("Bob.GrayCoins"));
		// A sender without mt.graycoin gets no reply at all.
		assertEquals("", run("chat Bob /graycoin add Bob 5"));
	}

	@Test
	void publicCallsForOtherPlugins() throws Exception {
		run("join Anna");
		assertEquals(1, Dingen.Level(player("Anna")));
		assertEquals("§7Burger", Dingen.Baan(player("Anna")));
		// geefGeld returns the player name and pays at once, and neemGeld takes money the same
		// way.
		assertEquals("Anna", Money.geefGeld("Anna", 250));
		assertEquals(10250, balance("Anna"));
		Money.neemGeld("Anna", 400);
		assertEquals(9850, balance("Anna"));
	}
}
