/*
 * Handles /scoreboard, which toggles a player between the main scoreboard and an empty one. The
 * names of players who have hidden it are kept in a static in-memory list, which each call checks
 * to choose the direction.
 */
package me.calroria.minetopia.Commands.ExtraCommands;

import java.util.ArrayList;
import java.util.List;

import me.calroria.minetopia.Dingen.LegeScoreboard;
import me.calroria.minetopia.Dingen.MainScoreboard;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ToggleScoreboard implements CommandExecutor {

    /**
     * Names of players who hid the scoreboard, shared by every instance; nothing here saves it, so
     * it starts empty each time the class loads.
     */
    public static List<String> list = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
        Player p = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("scoreboard")) {
            // A listed name means the scoreboard is hidden, so this call shows it again and
            // removes the name.
            if (list.contains(p.getName())) {
                MainScoreboard.setScoreboard(p);
                p.sendMessage("§3Je hebt het scoreboard ingeschakeld.");
                list.remove(p.getName());
                return true;
            } else {
                // The name is added after the empty scoreboard is set, so the next call takes the
                // branch above.
                LegeScoreboard.leeg(p);
                list.add(p.getName());
                p.sendMessage("§3Je hebt het scoreboard uitgeschakeld.");
                return true;
            }
        }
        return false;
    }


}
