/*
 * Checks the chat line format and its range, the per-player prefix and colour commands, the
 * scoreboard toggle, and the info commands wetboek and weer, by sending chat lines and comparing
 * what each player is sent.
 */
package me.calroria.minetopia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class ChatTest extends ServerTest {

	@Test
	void prefixNameAndChatColourMakeTheChatLineHeardNearbyOnly() throws Exception {
		// Carl is moved to 100 64 100, out of hearing range of Bob's chat.
		run("join Anna", "join Bob", "join Carl", "op Anna", "move Carl 100 64 100");
		String out = run("chat Anna /setprefix Bob Agent_&9Blauw", "chat Anna /naamkleur Bob &c", "chat Anna /chatkleur Bob &a",
				"chat Bob hallo 100%");
		has(out, "[Anna] §3Je hebt succesvol de prefix van §bBob §3veranderd.", "[Anna] §3Je hebt succesvol de naamkleur van §bBob §3veranderd.",
				"[Anna] §3Je hebt succesvol de chatkleur van §bBob §3veranderd.");
		// The underscore in the prefix argument becomes a space and & codes become colour codes,
		// while the % in the message is kept as typed.
		String line = "§3[§bLevel 1§3] §8[Agent §9Blauw§8] §cBob§c: §ahallo 100%";
		has(out, "[Anna] " + line, "[Bob] " + line);
		assertFalse(out.contains("[Carl]"));
		// The name colour is kept over a quit and rejoin.
		has(run("quit Bob", "join Bob", "show Bob"), "list name: §cBob");

		out = run("chat Carl alleen");
		// Without any changes, a player gets the Burger prefix, a yellow name and a grey message.
		assertEquals("[Carl] §3[§bLevel 1§3] §8[§7Burger§8] §eCarl§e: §7alleen\n", out);
		// Bob is no operator, so he is refused, and a missing colour argument gives the usage
		// line.
		has(run("chat Bob /setprefix Bob Baas", "chat Anna /chatkleur Bob"), "[Bob] §3Helaas is deze actie niet mogelijk.",
				"[Anna] §cDoe het zo: /chatkleur [speler] [nieuwe chatkleur]!");
	}

	@Test
	void scoreboardTurnsOffAndStaysOffPastTheRefresh() throws Exception {
		// The toggle is made after 51 ticks. After 1200 more ticks Anna still has no sidebar,
		// while Bob's sidebar shows his new level 9.
		run("join Anna", "join Bob", "op Anna", "tick 51");
		has(run("chat Anna /scoreboard"), "[Anna] §3Je hebt het scoreboard uitgeschakeld.");
		run("chat Anna /setlevel Bob 9", "tick 1200");
		assertFalse(run("show Anna").contains("sidebar"));
		has(run("show Bob"), "Level:\n     9\n");
		has(run("chat Anna /scoreboard", "show Anna"), "[Anna] §3Je hebt het scoreboard ingeschakeld.", "sidebar");
	}

	@Test
	void wetboekAndItsOtherNamesShowTheLawTexts() throws Exception {
		run("join Anna");
		// Each of the six command names gives the same lines.
		for (String name : new String[] {"wetboek", "grondwet", "hulp", "informatie", "wet", "wetten"}) {
			has(run("chat Anna /" + name), "[Anna] Â§3De grondrechten kan je hier vinden:", "[Anna] Â§bSpigotmc.org",
					"[Anna] Â§3Informatie over een rechtzaak is hier te vinden:", "[Anna] Â§3Je bevindt je momenteel in Â§bworld Â§3.",
					"[Anna] Â§3het wetboek van Â§bworldÂ§3 kan je hier vinden:");
		}
	}

	@Test
	void weerTellsStormOrDry() throws Exception {
		run("join Anna", "weather world storm");
		has(run("chat Anna /weer"), "[Anna] §3Weerbericht voor §bworld", "[Anna] §3Het is momenteel aan het regenen!",
				"[Anna] §3Je kleren zijn op dit moment nat!");
		run("weather world clear");
		has(run("chat Anna /weer"), "[Anna] §3Het is momenteel droog!", "[Anna] §3Je kleren zijn op dit moment droog!");
	}

	@Test
	void kleurColoursTheSidebarHeadingsAndTheTitle() throws Exception {
		run("join Anna", "join Bob", "op Anna");
		has(run("chat Anna /kleur &b", "show Bob"), "[Anna] §3Je hebt succesvol de kleur van: §bworld§3 veranderd.", "    §bTijd:",
				"    §bBanksaldo:", "    §bFitheid");
		// The colour is stored per world in WereldData.yml and used in the welcome title at the
		// next join.
		assertEquals("§b", data("WereldData.yml").getString("world.Kleur"));
		has(run("quit Bob", "join Bob"), "[Bob] title: §bWelkom in world / §bJe gegevens worden ingeladen...");
		has(run("chat Bob /kleur &c", "chat Anna /kleur"), "[Bob] §3Helaas is deze actie niet mogelijk.", "[Anna] §cDoe het zo: /kleur <kleur>!");
	}

	@Test
	void changingWorldShowsTheTitleAndSidebarAgain() throws Exception {
		run("join Anna");
		// A world change shows the title again, with a sidebar headed by the new world's name in
		// capitals.
		has(run("world Anna stad", "show Anna"), "[Anna] title: ", "Welkom in stad / ", "sidebar: §f§l      STAD      ");
	}
}
