/*
 * Handles /lening for loans. With no arguments a player sees their own loan. With set, a holder of
 * mt.lening records a loan for an online player, stores the amount and a date, pays the amount out
 * and refreshes that player's scoreboard. With remove, the stored amount is taken back and the
 * loan fields reset. Senders without the permission who use set or remove are shown their own loan
 * instead. The loan state lives in three keys under the player's name: Lening, Geleend and
 * Datum_Aangevraagd.
 */
package me.calroria.minetopia.Commands.ExtraCommands;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.calroria.minetopia.Data.PlayerData;
import me.calroria.minetopia.Dingen.MainScoreboard;
import me.calroria.minetopia.Minetopia;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Lening implements CommandExecutor {

    /**
     * Shared handle on the player data store, fetched once when the class loads.
     */
    static PlayerData PlayerD = PlayerData.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
        Player p = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("lening")) {

            // This branch has no return of its own, so after its message it reaches the final
            // return false, which makes Bukkit show the usage text.
            if (args.length == 0) {
                // A missing Lening entry reads as false, so a player never given a loan sees the
                // "no loan" message.
                boolean lening = PlayerD.getData().getBoolean(p.getName() + ".Lening");
                int geleend = PlayerD.getData().getInt(p.getName() + ".Geleend");
                if (lening) {
                    p.sendMessage("§3je hebt een lening van: §b" + geleend + "§3.");
                }
                if (!lening) {
                    p.sendMessage("§3Je hebt nog geen lening.");
                }
            } else if (args[0].equalsIgnoreCase("set")) {
                // Only the set and remove actions check mt.lening; reading one's own loan needs no
                // permission.
                if (p.hasPermission("mt.lening")) {
                    // Both a target name and an amount are needed, as in /lening set <name>
                    // <amount>.
                    if (args.length < 3) {
                        p.sendMessage("§cDoe het zo: /lening set [spelernaam] [bedrag]!");
                        return true;
                    }
                    // The target must be online, because the payout and scoreboard refresh below
                    // both act on a Player.
                    Player target = Bukkit.getPlayer(args[1]);
                    if (target == null) {
                        p.sendMessage("§cDeze speler is niet online!");
                        return true;
                    } else {
                        Date date = new Date();
                        // The date is stored as day-month-year text, with two-digit day and month
                        // and a four-digit year.
                        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

                        int geleend;
                        try {
                            // Text that is not a whole number gets the usage hint; the amount
                            // itself is not range-checked.
                            geleend = Integer.parseInt(args[2]);
                        } catch (NumberFormatException exception) {
                            p.sendMessage("§cDoe het zo: /lening set [spelernaam] [bedrag]!");
                            return true;
                        }
                        // A second set replaces the earlier amount and date rather than adding to
                        // them, while the payout below still adds the new amount to the balance.
                        PlayerD.getData().set(target.getName() + ".Lening", true);
                        PlayerD.getData().set(target.getName() + ".Geleend", geleend);
                        PlayerD.getData().set(target.getName() + ".Datum_Aangevraagd", format.format(date));
                        // The data is saved before the money is paid out, so the loan is on file
                        // even if the payout step fails.
                        PlayerD.saveData();
                        // Adds the amount to the target's balance through the shared economy
                        // handle on Minetopia.
                        Minetopia.econ.depositPlayer(target, geleend);
                        // Called after the payout, so anything it reads from the balance already
                        // includes the loan.
                        MainScoreboard.setScoreboard(target);
                        sender.sendMessage("§3Speler §b" + target.getName() + "§3 heeft nu een lening van: §b" + geleend + "§3 euro.");
                        return true;
                    }
                } else {
                    // Senders without mt.lening are shown their own loan instead of changing
                    // anyone's.
                    boolean lening = PlayerD.getData().getBoolean(p.getName() + ".Lening");
                    int geleend = PlayerD.getData().getInt(p.getName() + ".Geleend");
                    if (lening) {
                        p.sendMessage("§3je hebt een lening van: §b" + geleend + "§3.");
                        return true;
                    }
                    if (!lening) {
                        p.sendMessage("§3Je hebt nog geen lening.");
                        return true;
                    }
                }
            } else if (args[0].equalsIgnoreCase("remove")) {
                if (p.hasPermission("mt.lening")) {
                    // Only a target name is needed, as in /lening remove <name>.
                    if (args.length < 2) {
                        p.sendMessage("§cDoe het zo: /lening remove [spelernaam]!");
                        return true;
                    }
                    Player target = Bukkit.getPlayer(args[1]);
                    if (target == null) {
                        p.sendMessage("§cDeze speler is niet online!");
                        return true;
                    } else {
                        // The amount must be read before it is reset to 0 below, since it is what
                        // gets withdrawn.
                        int geleend = PlayerD.getData().getInt(target.getName() + ".Geleend");
                        PlayerD.getData().set(target.getName() + ".Lening", false);
                        PlayerD.getData().set(target.getName() + ".Geleend", 0);
                        // "none" takes the place of the date when there is no loan.
                        PlayerD.getData().set(target.getName() + ".Datum_Aangevraagd", "none");
                        PlayerD.saveData();
                        // Takes back exactly the stored amount; for example a loan of 1000
                        // withdraws 1000, and a player with no loan has 0 withdrawn.
                        Minetopia.econ.withdrawPlayer(target, geleend);
                        MainScoreboard.setScoreboard(target);
                        sender.sendMessage("§3Speler §b" + target.getName() + "§3 heeft nu geen lening meer!");
                        return true;
                    }
                } else {
                    // Senders without mt.lening are shown their own loan instead of changing
                    // anyone's.
                    boolean lening = PlayerD.getData().getBoolean(p.getName() + ".Lening");
                    int geleend = PlayerD.getData().getInt(p.getName() + ".Geleend");
                    if (lening) {
                        p.sendMessage("§3je hebt een lening van: §b" + geleend + "§3.");
                        return true;
                    }
                    if (!lening) {
                        p.sendMessage("§3Je hebt nog geen lening.");
                        return true;
                    }
                }
            }
        }
        // Reached for another command name, for a first argument other than set or remove, and
        // after the no-argument branch.
        return false;
    }
}
