/*
 * Single shared instance whose inherited setup creates and loads PvPData.yml.
 */
package me.calroria.minetopia.Data;

public class PvPData extends DataBestand {

	private static PvPData instance = new PvPData();

	public static PvPData getInstance() {
		return instance;
	}
}
