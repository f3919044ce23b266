/*
 * Reads a player's level and job from the shared PlayerData config, using keys built from the
 * player's name such as "<name>.Level" and "<name>.Werk".
 */
package me.calroria.minetopia.API;

import me.calroria.minetopia.Data.PlayerData;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Dingen implements Listener {

	public static PlayerData pd = PlayerData.getInstance();
	
	public static int Level(Player p){
		int level = pd.getData().getInt(p.getName() + ".Level");
		return level;	
	}
	public static String Baan(Player p){
		String baan = pd.getData().getString(p.getName() + ".Werk");
		return baan;
	}
}
