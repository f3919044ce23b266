/*
 * Reads the temperature of the block at the player's location, rounded to three decimal places.
 */
package me.calroria.minetopia.Temperatuur;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Temperatuur implements Listener {
    public static double lees(Player p) {
        // Get the temperatuur
        double temp = p.getLocation().getBlock().getTemperature();
        // Rounds to three decimals: 0.80049 becomes 800.49, rounds to 800, then divides back to
        // 0.8.
        double finalValue = (double) Math.round(temp * 1000) / 1000;

        return finalValue;
    }
}
