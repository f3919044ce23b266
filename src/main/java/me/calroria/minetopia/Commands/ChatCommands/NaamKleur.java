/*
 * Handles /naamkleur, which lets a sender who is both operator and holder of mt.naamkleur store a
 * name colour for any player name. Ampersand codes are turned into section-sign codes before the
 * data is saved.
 */
package me.calroria.minetopia.Commands.ChatCommands;

import me.calroria.minetopia.Data.PlayerData;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class NaamKleur implements CommandExecutor {

    PlayerData PlayerD = PlayerData.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The console may use this command too, so the sender stays a CommandSender.
        CommandSender p = sender;

        if (cmd.getName().equalsIgnoreCase("naamkleur")) {
            // Both the permission and operator status are needed; either one alone gets the
            // refusal message.
            if (p.hasPermission("mt.naamkleur") && p.isOp()) {
                if (args.length < 2) {
                    p.sendMessage("§cDoe het zo: /naamkleur [speler] [nieuwe naamkleur]!");
                    return true;
                }
                // The name is taken as typed and not checked against online players, so any name
                // creates or overwrites an entry; for example "&c" is stored as "§c".
                PlayerD.getData().set(args[0] + ".NaamKleur", args[1].replaceAll("&", "§"));
                PlayerD.saveData();
                p.sendMessage("§3Je hebt succesvol de naamkleur van §b" + args[0] + " §3veranderd.");
                return true;
            } else {
                p.sendMessage("§3Helaas is deze actie niet mogelijk.");
                return true;
            }
        }
        // Returning false makes Bukkit show the command's usage text.
        return false;
    }

}
