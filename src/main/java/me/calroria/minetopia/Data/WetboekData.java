/*
 * Single shared instance whose inherited setup creates and loads WetboekData.yml.
 */
package me.calroria.minetopia.Data;

public class WetboekData extends DataBestand {

	private static WetboekData instance = new WetboekData();

	public static WetboekData getInstance() {
		return instance;
	}
}
