// Stand-in for the game server's org.bukkit.plugin.PluginDescriptionFile: a plugin's name, version, main class and
// commands, as plugin.yml gives them.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
	private final String name;
	private final String version;
	private final String main;
	private final List<String> commands;

	public PluginDescriptionFile(String name, String version, String main, List<String> commands) {
		this.name = name;
		this.version = version;
		this.main = main;
		this.commands = commands;
	}

	/** Reads plugin.yml. */
	public static PluginDescriptionFile read(InputStream in) {
		// Missing keys become the string "null"; Bukkit throws InvalidDescriptionException
		// instead.
		Map<?, ?> yml = new Yaml().load(in);
		List<String> commands = new ArrayList<>();
		if (yml.get("commands") instanceof Map) {
			for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) {
				commands.add(command.toString());
			}
		}
		return new PluginDescriptionFile(String.valueOf(yml.get("name")), String.valueOf(yml.get("version")),
				String.valueOf(yml.get("main")), commands);
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getMain() {
		return main;
	}

	/**
	 * Bukkit gives a map of command settings, not names.
	 */
	public List<String> getCommands() {
		return commands;
	}
}
