/*
 * Single shared instance whose inherited setup creates and loads WereldData.yml.
 */
package me.calroria.minetopia.Data;

public class WereldData extends DataBestand {

	private static WereldData instance = new WereldData();

	public static WereldData getInstance() {
		return instance;
	}
}
