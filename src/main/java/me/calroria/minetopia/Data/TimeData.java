/*
 * Single shared instance whose inherited setup creates and loads TimeData.yml.
 */
package me.calroria.minetopia.Data;

public class TimeData extends DataBestand {

	private static TimeData instance = new TimeData();

	public static TimeData getInstance() {
		return instance;
	}
}
