/*
 * Sets a player's walk speed from their stored fitness score, then stores the score as 1 or 140
 * and saves whenever it is below 1 or at least 140.
 */
package me.calroria.minetopia.Checks;

import me.calroria.minetopia.Data.PlayerData;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class FitControl implements Listener {

    static PlayerData Spelers = PlayerData.getInstance();

    public static void FitheidControl(Player p) {
        // Each fitness point is worth 0.0038 walk speed, so scores 1 and 140 give 0.0038 and
        // 0.532.
        float snelnummer = 0.0038f;
        // The speed comes from the fitness within 1 to 140, the bounds that are stored below.
        float uitkomst = snelnummer * Math.max(1, Math.min(140, Spelers.getData().getInt(p.getName() + ".Fitheid")));
        p.setWalkSpeed(uitkomst);
        // The score is corrected only after the speed is set; a missing entry reads as 0, gives
        // the slowest speed and is then stored as 1.
        if(Spelers.getData().getInt(p.getName() + ".Fitheid") < 1)
        {
            Spelers.getData().set(p.getName() + ".Fitheid", 1);
            Spelers.saveData();
        }
        else if(Spelers.getData().getInt(p.getName() + ".Fitheid") >= 140)
        {
            Spelers.getData().set(p.getName() + ".Fitheid", 140); // Max bij 140.
            Spelers.saveData();
        }
    }

}
