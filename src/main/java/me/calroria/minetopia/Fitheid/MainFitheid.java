/*
 * Keeps the stored fitness within 1 to 140 and applies it to the player as walk speed, plus a jump
 * boost at 100 or more. Every move re-runs this check, and each respawn first takes 10 fitness
 * off.
 */
package me.calroria.minetopia.Fitheid;

import me.calroria.minetopia.Checks.FitControl;
import me.calroria.minetopia.Data.PlayerData;
import me.calroria.minetopia.Dingen.MainScoreboard;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MainFitheid implements Listener {

    public static PlayerData PlayerD = PlayerData.getInstance();

    @EventHandler
    public void dead(PlayerRespawnEvent e) {
        int fitheid = PlayerD.getData().getInt(e.getPlayer().getName()+".Fitheid");
        Player p = e.getPlayer();
        p.sendMessage("§4Je bent dood gegaan. De komende 24 ga je je minder fit voelen.");
        // No lower bound is applied here: fitness 5 is stored as -5 and is raised to 1 by
        // FitheidControl on the next move.
        PlayerD.getData().set(p.getName() + ".Fitheid",fitheid-10);
        PlayerD.saveData();
        MainScoreboard.setScoreboard(p);
        FitControl.FitheidControl(p);
    }

    @EventHandler
    public void fitheidcheck(PlayerMoveEvent e) {
        Player p = e.getPlayer();

        FitheidControl(p);

    }

    public static void FitheidControl(Player p) {
        float snelnummer = 0.0045f;
        // Speed comes from the fitness within 1 to 140, the bounds that are stored below.
        float uitkomst = snelnummer*Math.max(1, Math.min(140, PlayerD.getData().getInt(p.getName()+".Fitheid")));
        // Exactly 100 takes this branch. Amplifier 1 is level II, and 50000000 ticks lasts about
        // 29 days at 20 ticks per second.
        if (PlayerD.getData().getInt(p.getName()+".Fitheid") >= 100) {
            p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 50000000, 1));
        } else if (PlayerD.getData().getInt(p.getName()+".Fitheid") <= 100) {
            p.removePotionEffect(PotionEffectType.JUMP);
        } p.setWalkSpeed(uitkomst);

        // The speed above already used a clamped copy, so clamping afterwards changes nothing this
        // call. A save happens below 1 and at 140 or above, including on every move while the
        // value sits at 140.
        if (PlayerD.getData().getInt(p.getName()+".Fitheid") < 1) {
            PlayerD.getData().set(p.getName()+".Fitheid", 1);
            PlayerD.saveData();
        } else if (PlayerD.getData().getInt(p.getName()+".Fitheid") >= 140) {
            PlayerD.getData().set(p.getName()+".Fitheid", 140);
            PlayerD.saveData();
        }
    }
}
