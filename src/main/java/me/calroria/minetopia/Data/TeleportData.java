/*
 * Single shared instance whose inherited setup creates and loads TeleportData.yml.
 */
package me.calroria.minetopia.Data;

public class TeleportData extends DataBestand {

	private static TeleportData instance = new TeleportData();

	public static TeleportData getInstance() {
		return instance;
	}
}
