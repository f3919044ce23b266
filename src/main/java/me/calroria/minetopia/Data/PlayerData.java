/*
 * Single shared instance whose inherited setup creates and loads PlayerData.yml.
 */
package me.calroria.minetopia.Data;

public class PlayerData extends DataBestand {

	private static PlayerData instance = new PlayerData();

	public static PlayerData getInstance() {
		return instance;
	}
}
