/*
 * Limits and announces hits between players. A melee hit goes through only when the attacker's
 * held item type is listed under Items in the shared PvP data; a stick gets its own pair of
 * messages. An arrow shot by one player at another messages both players only when the hit does
 * not kill.
 */
package me.calroria.minetopia.Events;

import me.calroria.minetopia.Data.PvPData;

import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Wapens implements Listener {
  /**
   * Singleton PvP data. Its Items list is matched against the Material's toString form, so entries
   * must use the uppercase enum name, for example STICK.
   */
  PvPData pvp = PvPData.getInstance();

  @EventHandler
  public void hitEvent(EntityDamageByEntityEvent e) {
    if(e.getDamager() instanceof Player && e.getEntity() instanceof Player) {
      Player p = (Player) e.getDamager();
      Player victim = (Player) e.getEntity();
      Material handitem = Material.AIR;
      // An empty hand gives the type AIR, so bare-fist hits are cancelled unless AIR is in the
      // list.
      if(p.getItemInHand() != null) {
        handitem = p.getItemInHand().getType();
        String item = handitem.toString();
        if(!pvp.getData().getStringList("Items").contains(item)) {
          e.setCancelled(true);
          p.sendMessage("§cPvP staat uitgeschakeld.");
          return;
        } else {
          if(pvp.getData().getStringList("Items").contains(item)) {
            // Un-cancels explicitly, so a cancellation set by an earlier listener is undone for
            // listed items.
            e.setCancelled(false);
            if(pvp.getData().getString("Items").contains("STICK") && handitem.equals(Material.STICK)) {
              p.sendMessage("§cJe hebt §4" + victim.getName() + "§c geslagen met jouw wapenstok!");
              victim.sendMessage("§cJe bent geslagen door de wapenstok van §4" + p.getName() +"§c!");
            } else {
              p.sendMessage("§cJe hebt §4" + victim.getName() + "§c geslagen!");
              victim.sendMessage("§4" + p.getName() + "§c heeft je geslagen!");
            }
          }
        }
      }
    }
  }

  @EventHandler(priority = EventPriority.HIGH)
  public void DamageEvent(EntityDamageByEntityEvent e) {
    if(e.getDamager() instanceof Arrow) {
      Arrow arrow = (Arrow) e.getDamager();
      if(arrow.getShooter() instanceof Player) {
        Player p = (Player) arrow.getShooter();
        Damageable dp = e.getEntity() instanceof Damageable ? (Damageable) e.getEntity() : null;
        if(dp instanceof Player){
          Player v = (Player) dp;
          double gezondheid = dp.getHealth();
          // Both the damage and the remaining health are truncated. Health 20.0 and damage 6.7
          // give 20 - 6 = 14, so both players get a message. Health 3.5 and damage 3.9 give (int)
          // 0.5 = 0, which counts as lethal, so nothing is sent.
          int damage = (int) e.getFinalDamage();
          if(!dp.isDead()) {
            int realHealth = (int) (gezondheid - damage);
            if (realHealth > 0) {
              v.sendMessage("§cJe bent geraakt door een schot van §4" + p.getName() + "§c!");
              p.sendMessage("§cJe hebt §4" + v.getName() + "§c geraakt met een schot!");
            }
          }
        }
      }
    }
  }
}
