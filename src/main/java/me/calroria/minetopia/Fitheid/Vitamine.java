/*
 * Eating mushroom soup adds 5 to the stored fitness, saves it, refreshes the scoreboard and tells
 * the player.
 */
package me.calroria.minetopia.Fitheid;

import me.calroria.minetopia.Data.PlayerData;
import me.calroria.minetopia.Dingen.MainScoreboard;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class Vitamine implements Listener{
    public static PlayerData pd = PlayerData.getInstance();

    @EventHandler
    public void vit(PlayerItemConsumeEvent e) {
        Player p = e.getPlayer();
        int fitheid = pd.getData().getInt(p.getName()+".Fitheid");
        if(e.getItem().getType() == Material.MUSHROOM_SOUP) {
            // No cap is applied here, so 138 becomes 143 until MainFitheid.FitheidControl writes
            // 140 back on a later move.
            pd.getData().set(p.getName()+".Fitheid",fitheid+5);
            pd.saveData();
            MainScoreboard.setScoreboard(p);
            p.sendMessage("§2Je hebt vitamine geslikt. Je voelt je nu veel fitter!");
            return;
        }

    }
}
