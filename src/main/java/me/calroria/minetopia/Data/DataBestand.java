package me.calroria.minetopia.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * The file handling that every data class shares: each keeps its own file, named after the class (for example
 * PlayerData.yml), in the plugin's data folder.
 */
public abstract class DataBestand {

	private Plugin plugin;
	private File bestand;
	private FileConfiguration data;

	/**
	 * Makes the data folder and the file when they are absent, and loads the file.
	 */
	public void setup(Plugin p) {
		plugin = p;
		p.getDataFolder().mkdirs();
		bestand = new File(p.getDataFolder(), getClass().getSimpleName() + ".yml");
		try {
			bestand.createNewFile();
		} catch (IOException e) {
			p.getLogger().severe(bestand.getName() + " kon niet worden gemaakt!");
		}
		data = YamlConfiguration.loadConfiguration(bestand);
	}

	public FileConfiguration getData() {
		return data;
	}

	public void saveData() {
		try {
			data.save(bestand);
		} catch (IOException e) {
			plugin.getLogger().severe(bestand.getName() + " kon niet worden opgeslagen!");
		}
	}
}
