// Stand-in for the Vault plugin with an economy plugin behind it: it registers itself as the Economy service and
// keeps player balances by name in balances.yml in its data folder, read at start and written on each change.
package standin;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import net.milkbowl.vault.economy.EconomyResponse.ResponseType;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class VaultEconomy extends JavaPlugin implements Economy {
	private File file;
	private YamlConfiguration balances = new YamlConfiguration();

	@Override
	public void onEnable() {
		file = new File(getDataFolder(), "balances.yml");
		if (file.exists()) {
			balances = YamlConfiguration.loadConfiguration(file);
		}
		getServer().getServicesManager().register(Economy.class, this);
	}

	@Override
	public void onDisable() {
	}

	@Override
	public double getBalance(OfflinePlayer player) {
		return balance(player.getName());
	}

	private double balance(String playerName) {
		Object balance = balances.get(playerName);
		return balance instanceof Number ? ((Number) balance).doubleValue() : 0;
	}

	@Override
	public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
		return depositPlayer(player.getName(), amount);
	}

	@Override
	public EconomyResponse depositPlayer(String playerName, double amount) {
		double balance = balance(playerName) + amount;
		save(playerName, balance);
		return new EconomyResponse(amount, balance, ResponseType.SUCCESS, null);
	}

	@Override
	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
		return withdrawPlayer(player.getName(), amount);
	}

	/** Takes the amount off when the balance covers it, and refuses otherwise. */
	@Override
	public EconomyResponse withdrawPlayer(String playerName, double amount) {
		double balance = balance(playerName);
		if (balance < amount) {
			return new EconomyResponse(0, balance, ResponseType.FAILURE, "Insufficient funds");
		}
		save(playerName, balance - amount);
		return new EconomyResponse(amount, balance - amount, ResponseType.SUCCESS, null);
	}

	private void save(String playerName, double balance) {
		balances.set(playerName, balance);
		getDataFolder().mkdirs();
		try {
			balances.save(file);
		} catch (IOException e) {
			getLogger().severe("Cannot save " + file + ": " + e);
		}
	}

	/** For example "1,234.00 Dollars", and "1.00 Dollar". */
	@Override
	public String format(double amount) {
		return String.format(Locale.US, "%,.2f %s", amount, amount == 1 ? "Dollar" : "Dollars");
	}
}
