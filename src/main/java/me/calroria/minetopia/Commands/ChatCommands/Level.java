/*
 * Handles /setlevel, which lets a sender who is both operator and holder of mt.setlevel store a
 * whole-number level for any player name. Input that is not a number gets the usage hint, and a
 * valid level is saved at once.
 */
package me.calroria.minetopia.Commands.ChatCommands;

import me.calroria.minetopia.Data.PlayerData;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Level implements CommandExecutor {

    public static PlayerData PlayerD = PlayerData.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
        // The console may use this command too, so the sender stays a CommandSender.
        CommandSender p = sender;

        if (cmd.getName().equalsIgnoreCase("setlevel")) {
            // Both the permission and operator status are needed; either one alone gets the
            // refusal message.
            if (p.hasPermission("mt.setlevel") && p.isOp()) {
                if (args.length < 2) {
                    p.sendMessage("§cDoe het zo: /setlevel [speler] [nieuw level]!");
                    return true;
                }
                int level;
                // Text such as "abc" throws NumberFormatException and gets the usage hint;
                // negative or very large numbers within int range are accepted.
                try {
                    level = Integer.valueOf(args[1]);
                } catch (NumberFormatException exception) {
                    p.sendMessage("§cDoe het zo: /setlevel [speler] [nieuw level]!");
                    return true;
                }
                // The level is stored without a range check and the salary is not recalculated
                // here; SalarisLevelCheck.salaris has amounts only for levels 1 to 12.
                PlayerD.getData().set(args[0] + ".Level", level);
                PlayerD.saveData();
                p.sendMessage("§3Je hebt succesvol de level van §b" + args[0] + " §3veranderd.");
                return true;
            } else {
                p.sendMessage("§3Helaas is deze actie niet mogelijk.");
                return true;
            }
        }

        // Returns true even when the command name differs, so this executor never makes Bukkit
        // print the usage text.
        return true;
    }
}
