/*
 * Handles /additem, which adds the material of the item in the sender's hand to the Items list in
 * the PvP data and saves it. The whole list is read, extended in memory and written back.
 */
package me.calroria.minetopia.Commands.ExtraCommands;

import java.util.List;

import me.calroria.minetopia.Data.PvPData;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AddPvPItem implements CommandExecutor {

    public static PvPData pvp = PvPData.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        // The list is read before the command name is checked; a missing Items entry gives an
        // empty list to add to.
        List<String> items = pvp.getData().getStringList("Items");

        if (cmd.getName().equalsIgnoreCase("additem")) {
            // An empty hand holds AIR, which is refused so no empty entry is added.
            if (p.getItemInHand().getType().equals(Material.AIR)) {
                p.sendMessage("§cJe moet iets in je hand hebben!");
                return true;
            }
            // Only the material name is kept, such as DIAMOND_SWORD, so the item's display name,
            // enchantments and amount are not stored.
            String itemname = p.getItemInHand().getType().toString();
            // Entries are not checked for duplicates, so adding the same material twice lists it
            // twice.
            items.add(itemname);
            pvp.getData().set("Items", items);
            pvp.saveData();
            p.sendMessage("§3Je hebt §b" + itemname + "§3 toegevoegd aan de PvP Items.");
            return true;
        }
        return false;
    }
}
