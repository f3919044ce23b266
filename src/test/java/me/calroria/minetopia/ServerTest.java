package me.calroria.minetopia;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.Path;

import me.calroria.minetopia.Commands.ExtraCommands.ToggleScoreboard;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/**
 * Starts the stand-in server on a fresh folder with the plugin loaded from plugin.yml, as the start command does, and
 * drives it with console lines.
 */
abstract class ServerTest {
	@TempDir
	Path folder;
	Host host;
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		ToggleScoreboard.list.clear();
		host = restart();
	}

	@AfterEach
	void stop() {
		System.setOut(console);
	}

	Host restart() throws Exception {
		return host = new Host(folder.toFile(), true);
	}

	/** Runs the lines and gives what was printed since the last run. */
	String run(String... lines) throws UnsupportedEncodingException {
		for (String line : lines) {
			host.run(line);
		}
		String out = printed.toString("UTF-8");
		printed.reset();
		return out;
	}

	static void has(String out, String... texts) {
		for (String text : texts) {
			assertTrue(out.contains(text), "missing: " + text + "\nin:\n" + out);
		}
	}

	YamlConfiguration data(String file) {
		return YamlConfiguration.loadConfiguration(new File(folder.toFile(), "plugins/Minetopia/" + file));
	}

	Player player(String name) {
		return host.server.getPlayer(name);
	}

	double balance(String name) {
		return Minetopia.econ.getBalance(host.server.getOfflinePlayer(name));
	}
}
