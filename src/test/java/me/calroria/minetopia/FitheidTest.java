/*
 * Checks how eating, drinking, soup and death change the Food, Drinken and Fitheid counts stored
 * in PlayerData.yml, and how fitness sets walk speed and jump.
 */
package me.calroria.minetopia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class FitheidTest extends ServerTest {

	private int stat(String key) {
		return data("PlayerData.yml").getInt("Anna." + key);
	}

	@Test
	void eatingFillsTheFoodCounterAndEachThirtyRaisesFitness() throws Exception {
		run("join Anna", "hold Anna GOLDEN_APPLE 1 1", "food Anna 20");
		// Starting from the join value 7, the counter rises with each meal: 17, then 25, then 29.
		assertEquals(17, stat("Food"));
		run("hold Anna GOLDEN_APPLE", "food Anna 20", "hold Anna APPLE", "food Anna 20");
		assertEquals(25, stat("Food"));
		run("food Anna 10", "hold Anna BREAD", "food Anna 12");
		assertEquals(29, stat("Food"));
		run("hold Anna COOKED_FISH 1 1", "food Anna 15");
		// Passing thirty leaves the counter at -16 and raises Fitheid from 40 to 41. After
		// /setfitheid 140, a further meal leaves Food at -16.
		assertEquals(-16, stat("Food"));
		assertEquals(41, stat("Fitheid"));
		run("perm Anna mt.setfitheid", "chat Anna /setfitheid Anna 140", "food Anna 20");
		assertEquals(-16, stat("Food"));
	}

	@Test
	void drinkingWaterCountsThirstWithACooldown() throws Exception {
		run("join Anna", "hold Anna POTION");
		has(run("eat Anna"), "[Anna] §eJe hebt water gedronken");
		// A second drink straight away is refused and not counted, and after 12000 ticks a drink
		// counts again.
		has(run("eat Anna"), "[Anna] §cJe hebt genoeg gedronken, probeer het straks nog een keer.");
		assertEquals(11, stat("Drinken"));
		has(run("tick 12000", "eat Anna"), "[Anna] §eJe hebt water gedronken");
		assertEquals(12, stat("Drinken"));
	}

	@Test
	void soupAndDeathChangeFitnessWhichSetsSpeedAndJumpWithinOneTo140() throws Exception {
		run("join Anna", "perm Anna mt.setfitheid", "hold Anna MUSHROOM_SOUP");
		has(run("eat Anna"), "[Anna] §2Je hebt vitamine geslikt. Je voelt je nu veel fitter!");
		assertEquals(45, stat("Fitheid"));
		has(run("respawn Anna"), "[Anna] §4Je bent dood gegaan. De komende 24 ga je je minder fit voelen.");
		assertEquals(35, stat("Fitheid"));
		run("chat Anna /setfitheid Anna 5", "respawn Anna");
		// After death at 5, the speed is 0.0038 until a move, which brings Fitheid up to 1 and the
		// speed to 0.0045.
		assertEquals(0.0038f, player("Anna").getWalkSpeed(), 1e-6);
		run("move Anna 1 64 1");
		assertEquals(1, stat("Fitheid"));
		assertEquals(0.0045f, player("Anna").getWalkSpeed(), 1e-6);

		run("chat Anna /setfitheid Anna 138", "eat Anna", "move Anna 2 64 2");
		assertEquals(140, stat("Fitheid"));
		// Soup at 138 is clamped to 140 on the move. Since 140 × 0.0045 = 0.63, the speed follows
		// the same rate as at 1. Jump boost is given at 140 and lost at 99.
		assertEquals(0.63f, player("Anna").getWalkSpeed(), 1e-6);
		has(run("show Anna"), "JUMP 1");
		run("chat Anna /setfitheid Anna 99", "move Anna 3 64 3");
		assertFalse(run("show Anna").contains("JUMP"));
	}
}
