/*
 * Drives the ATM and trash-bin blocks through console lines on the host from ServerTest. Placing
 * and using a dispenser or dropper opens a menu, and clicks on slot numbers move money between the
 * Vault balance and ghast-tear notes in the player's inventory.
 */
package me.calroria.minetopia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class BankTest extends ServerTest {

	private Inventory open() {
		return player("Anna").getOpenInventory();
	}

	private void assertStack(ItemStack stack, Material type, int amount, String name) {
		assertEquals(type, stack.getType());
		assertEquals(amount, stack.getAmount());
		assertEquals(name, stack.getItemMeta().getDisplayName());
	}

	@Test
	void theAtmShowsTheBalanceAsNotesAndWithdrawsAndDeposits() throws Exception {
		run("join Anna", "op Anna", "place Anna 2 64 2 DISPENSER", "use Anna 2 64 2", "click Anna 1");
		assertEquals("§3Kies bank:", open().getTitle());
		assertStack(open().getItem(0), Material.GOLD_BLOCK, 1, "§rTest");

		// Join already gave 10000, so the balance is 18766. It is shown in the title and laid out
		// as notes, three ghast tears among them.
		Minetopia.econ.depositPlayer(player("Anna"), 8766);
		run("click Anna 0");
		assertEquals("§3Totale waarde: §b‚¬ 18766", open().getTitle());
		assertStack(open().getItem(0), Material.GHAST_TEAR, 3, "§fGhast Tear§0");
		assertStack(open().getItem(1), Material.DIAMOND, 1, "§fDiamond§4");
		assertStack(open().getItem(2), Material.REDSTONE, 1, "§fRedstone§c");
		assertStack(open().getItem(3), Material.IRON_INGOT, 2, "§fIron Ingot§e");
		assertStack(open().getItem(6), Material.GOLD_NUGGET, 6, "§fGold Nugget§b");

		// Clicking the ghast tears takes all three out, 15000, so each is worth 5000. A
		// right-click on slot 47 takes 2500, leaving 18766 - 17500 = 1266, and the withdrawn notes
		// are plain ghast tears without item meta.
		has(run("click Anna 0"), "[Anna] §3Je hebt §b‚¬ 15000 §3opgenomen van jouw safety deposit box.");
		has(run("click Anna 47 right"), "[Anna] §3Je hebt §b‚¬ 2500 §3opgenomen van jouw safety deposit box.");
		assertEquals(1266, balance("Anna"));
		assertEquals("§3Totale waarde: §b‚¬ 1266", open().getTitle());
		ItemStack notes = player("Anna").getInventory().getItem(0);
		assertEquals(Material.GHAST_TEAR, notes.getType());
		assertFalse(notes.hasItemMeta());
		has(run("click Anna 46"), "[Anna] §3Je hebt niet genoeg om dit bedrag op te nemen. Voor een lening kan je terect bij een bank.");

		// A right-click on slot 54 deposits one note, 5000, and a left-click deposits the other
		// two, 10000. That gives 1266 + 15000 = 16266, and the inventory slot is empty afterwards.
		has(run("click Anna 54 right"), "[Anna] §3Je hebt§b ‚¬ 5000 §3gestort op jouw safety deposit box.");
		has(run("click Anna 54"), "[Anna] §3Je hebt§b ‚¬ 10000 §3gestort op jouw safety deposit box.");
		assertEquals(16266, balance("Anna"));
		assertEquals(Material.AIR, player("Anna").getInventory().getItem(0).getType());
		// A gold ingot is not a note, so it deposits 0, and a click outside the window, -1, prints
		// nothing.
		has(run("hold Anna GOLD_INGOT 5 1", "click Anna 54"), "[Anna] §3Je hebt§b ‚¬ 0 §3gestort op jouw safety deposit box.");
		assertEquals("", run("click Anna -1"));
		// With all 36 slots full of stone, the withdrawal on slot 47 is not made.
		for (int i = 0; i < 36; i++) {
			player("Anna").getInventory().setItem(i, new ItemStack(Material.STONE, 64));
		}
		run("click Anna 47");
		assertEquals(16266, balance("Anna"));

		// Slot 36 changes nothing, and slot 45 closes the menu.
		run("click Anna 36");
		assertEquals(16266, balance("Anna"));
		run("click Anna 45");
		assertNull(open());
	}

	@Test
	void aDropperOpensTheTrashBin() throws Exception {
		run("join Anna", "op Anna", "place Anna 3 64 3 DROPPER", "use Anna 3 64 3");
		assertEquals("§4Prullenbak", open().getTitle());
		assertEquals(27, open().getSize());
	}
}
