/*
 * Maps a player's stored level to a fixed salary and writes it under that player's name, saving
 * after the write. Levels 1 to 12 each have a set amount. Any other level, including a missing
 * entry that reads as 0, matches no branch, so the stored salary stays as it was and nothing is
 * saved.
 */
package me.calroria.minetopia.Checks;

import me.calroria.minetopia.Data.PlayerData;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class SalarisLevelCheck implements Listener {

    /**
     * Shared handle on the player data store, fetched once when the class loads and used by every
     * call.
     */
    public static PlayerData PlayerD = PlayerData.getInstance();

    /**
     * Data is keyed by the player's name, so the salary follows the name rather than the player
     * object.
     */
    public static void salaris(Player target) {
        // Example: level 5 stores 1500; levels 7 to 9 all store 2000, and levels 10 to 12 all
        // store 2500.
        int level = PlayerD.getData().getInt(target.getName() + ".Level");
        if(level == 1)
        {
            PlayerD.getData().set(target.getName() + ".Salaris", 750);
            PlayerD.saveData();
        }
        else if(level == 2)
        {
            // Level 2 stores 500, less than the 750 for level 1, and level 3 stores the same 500.
            PlayerD.getData().set(target.getName() + ".Salaris", 500);
            PlayerD.saveData();
        }
        else if(level == 3)
        {
            PlayerD.getData().set(target.getName() + ".Salaris", 500);
            PlayerD.saveData();
        }
        else if(level == 4)
        {
            PlayerD.getData().set(target.getName() + ".Salaris", 1000);
            PlayerD.saveData();
        }
        else if(level == 5)
        {
            PlayerD.getData().set(target.getName() + ".Salaris", 1500);
            PlayerD.saveData();
        }
        else if(level == 6)
        {
            PlayerD.getData().set(target.getName() + ".Salaris", 1750);
            PlayerD.saveData();
        }
        else if(level == 7)
        {
            PlayerD.getData().set(target.getName() + ".Salaris", 2000);
            PlayerD.saveData();
        }
        else if(level == 8)
        {
            PlayerD.getData().set(target.getName() + ".Salaris", 2000);
            PlayerD.saveData();
        }
        else if(level == 9)
        {
            PlayerD.getData().set(target.getName() + ".Salaris", 2000);
            PlayerD.saveData();
        }
        else if(level == 10)
        {
            // 2500 is the highest amount here; a level of 13 or more falls through every branch.
            PlayerD.getData().set(target.getName() + ".Salaris", 2500);
            PlayerD.saveData();
        }
        else if(level == 11)
        {
            PlayerD.getData().set(target.getName() + ".Salaris", 2500);
            PlayerD.saveData();
        }
        else if(level == 12)
        {
            PlayerD.getData().set(target.getName() + ".Salaris", 2500);
            PlayerD.saveData();
        }
    }
}
