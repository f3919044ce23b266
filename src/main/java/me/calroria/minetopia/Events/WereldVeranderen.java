/*
 * On every world change, re-applies the player's title through Titel.TITLE and then rebuilds their
 * scoreboard through MainScoreboard.setScoreboard.
 */
package me.calroria.minetopia.Events;

import me.calroria.minetopia.Dingen.MainScoreboard;
import me.calroria.minetopia.Dingen.Titel;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class WereldVeranderen implements Listener {
  @EventHandler
  public void title(PlayerChangedWorldEvent e) {
    Player p = e.getPlayer();

    Titel.TITLE(p);
    MainScoreboard.setScoreboard(p);
  }
}
