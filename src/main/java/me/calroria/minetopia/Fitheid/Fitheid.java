/*
 * Turns eating into fitness and fitness into walk speed. Each rise in food level adds points to
 * the player's stored Food counter, depending on the item in hand. Once that counter reaches 30 it
 * drops by 50 and the stored Fitheid value rises by one. Every change is saved at once and
 * followed by calls to MainScoreboard.setScoreboard and FitControl.FitheidControl. A move listener
 * then maps the stored Fitheid onto the player's walk speed.
 */
package me.calroria.minetopia.Fitheid;

import me.calroria.minetopia.Checks.FitControl;
import me.calroria.minetopia.Data.PlayerData;
import me.calroria.minetopia.Dingen.MainScoreboard;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

public class Fitheid implements Listener {
    /**
     * Static singleton shared by both handlers. Values are keyed by player name as name.Food and
     * name.Fitheid, and a missing key reads as 0.
     */
    static PlayerData spelers = PlayerData.getInstance();


    @EventHandler
    public void onFoodLevelChange(FoodLevelChangeEvent e) {
        Player p = (Player) e.getEntity();
        if (e.getEntity() instanceof Player) {
            // A player already at exactly 140 gains nothing, not even Food points.
            if(spelers.getData().getInt(p.getName()+".Fitheid") != 140) {
            ItemStack Food = e.getEntity().getInventory().getItemInHand();
            int FoodCURR = p.getFoodLevel();
            int fitheid = spelers.getData().getInt(p.getName() + ".Fitheid");

            // Caps the new level at 20 before it is compared with the current one.
            int FoodUp = (e.getFoodLevel() <= 20 ? e.getFoodLevel() : 20);

            // Only a rising or unchanged level counts; hunger drain lowers the level and skips the
            // whole block.
            if (FoodCURR <= FoodUp) {
                // Template stacks with data value 1. isSimilar compares type, data and meta but
                // ignores amount, so a held stack of any size matches.
                ItemStack Gapple = new ItemStack(Material.GOLDEN_APPLE, 1, (short) 1);
                ItemStack cooked_salmon = new ItemStack(Material.COOKED_FISH, 1, (short) 1);

                // GAPPLE
                if (Food.isSimilar(Gapple)) {
                    // Points per event: 10 for the data-1 golden apple, 7 for a plain golden apple
                    // or golden carrot, 5 for pork, beef, mutton or the data-1 cooked fish, 4 for
                    // the listed plain foods and 1 for anything else.
                    spelers.getData().set(p.getName() + ".Food", spelers.getData().getInt(p.getName() + ".Food") + 10);
                    spelers.saveData();
                    MainScoreboard.setScoreboard(p);
                    FitControl.FitheidControl(p);
                    // fitheid was read before the loop, so every pass writes the same fitheid + 1,
                    // and one event raises fitness by one at most. Taking 50 off a counter of at
                    // least 30 ends the loop unless the counter was 80 or more. For example, Food
                    // 27 plus a steak's 5 is 32, which becomes -18, so the next point needs 48
                    // more.
                    while (spelers.getData().getInt(p.getName() + ".Food") >= 30) {
                        spelers.getData().set(p.getName() + ".Food", spelers.getData().getInt(p.getName() + ".Food") - 50);
                        spelers.getData().set(p.getName() + ".Fitheid", fitheid + 1);
                        spelers.saveData();
                        MainScoreboard.setScoreboard(p);
                        FitControl.FitheidControl(p);
                    }
                } else if (Food.isSimilar(new ItemStack(Material.GOLDEN_APPLE))) {
                    spelers.getData().set(p.getName() + ".Food", spelers.getData().getInt(p.getName() + ".Food") + 7);
                    spelers.saveData();
                    MainScoreboard.setScoreboard(p);
                    FitControl.FitheidControl(p);
                    while (spelers.getData().getInt(p.getName() + ".Food") >= 30) {
                        spelers.getData().set(p.getName() + ".Food", spelers.getData().getInt(p.getName() + ".Food") - 50);
                        spelers.getData().set(p.getName() + ".Fitheid", fitheid + 1);
                        spelers.saveData();
                        MainScoreboard.setScoreboard(p);
                        FitControl.FitheidControl(p);
                    }
                } else if (Food.isSimilar(new ItemStack(Material.GOLDEN_CARROT))) {
                    spelers.getData().set(p.getName() + ".Food", spelers.getData().getInt(p.getName() + ".Food") + 7);
                    spelers.saveData();
                    MainScoreboard.setScoreboard(p);
                    FitControl.FitheidControl(p);
                    while (spelers.getData().getInt(p.getName() + ".Food") >= 30) {
                        spelers.getData().set(p.getName() + ".Food", spelers.getData().getInt(p.getName() + ".Food") - 50);
                        spelers.getData().set(p.getName() + ".Fitheid", fitheid + 1);
                        spelers.saveData();
                        MainScoreboard.setScoreboard(p);
                        FitControl.FitheidControl(p);
                    }
                } else if (Food.isSimilar(new ItemStack(Material.GRILLED_PORK)) || Food.isSimilar(new ItemStack(Material.COOKED_BEEF)) || Food.isSimilar(new ItemStack(Material.COOKED_MUTTON)) || Food.isSimilar(cooked_salmon)) {
                    spelers.getData().set(p.getName() + ".Food", spelers.getData().getInt(p.getName() + ".Food") + 5);
                    spelers.saveData();

                    MainScoreboard.setScoreboard(p);
                    FitControl.FitheidControl(p);
                    while (spelers.getData().getInt(p.getName() + ".Food") >= 30) {
                        spelers.getData().set(p.getName() + ".Food", spelers.getData().getInt(p.getName() + ".Food") - 50);
                        spelers.getData().set(p.getName() + ".Fitheid", fitheid + 1);
                        spelers.saveData();
                        MainScoreboard.setScoreboard(p);
                        FitControl.FitheidControl(p);
                    }
                } else if (Food.isSimilar(new ItemStack(Material.BAKED_POTATO)) || Food.isSimilar(new ItemStack(Material.COOKED_CHICKEN)) || Food.isSimilar(new ItemStack(Material.COOKED_RABBIT)) || Food.isSimilar(new ItemStack(Material.BREAD)) || Food.isSimilar(new ItemStack(Material.COOKED_FISH)) || Food.isSimilar(new ItemStack(Material.PUMPKIN_PIE))) {
                    spelers.getData().set(p.getName() + ".Food", spelers.getData().getInt(p.getName() + ".Food") + 4);
                    spelers.saveData();
                    MainScoreboard.setScoreboard(p);
                    FitControl.FitheidControl(p);
                    while (spelers.getData().getInt(p.getName() + ".Food") >= 30) {
                        spelers.getData().set(p.getName() + ".Food", spelers.getData().getInt(p.getName() + ".Food") - 50);
                        spelers.getData().set(p.getName() + ".Fitheid", fitheid + 1);
                        spelers.saveData();
                        MainScoreboard.setScoreboard(p);
                        FitControl.FitheidControl(p);
                    }
                } else {
                    // Unlisted food skips the scoreboard and FitControl calls before the loop, so
                    // they run here only once the counter reaches 30.
                    spelers.getData().set(p.getName() + ".Food", spelers.getData().getInt(p.getName() + ".Food") + 1);
                    spelers.saveData();
                    while (spelers.getData().getInt(p.getName() + ".Food") >= 30) {
                        spelers.getData().set(p.getName() + ".Food", spelers.getData().getInt(p.getName() + ".Food") - 50);
                        spelers.getData().set(p.getName() + ".Fitheid", fitheid + 1);
                        spelers.saveData();
                        MainScoreboard.setScoreboard(p);
                        FitControl.FitheidControl(p);
                    }
                }
            }
        }
    }
}
    /**
     * Runs on every move event, head turns included, and reads the stored fitness each time.
     */
    @EventHandler
    public void move(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        int fitheid = spelers.getData().getInt(p.getName()+".Fitheid");
        // Walk speed is 0.0045 per fitness point. At 50 fitness the speed is 0.225, and at the 140
        // cap it is 0.63. Fitness outside 1 to 140 counts as the nearest bound.
        float number = 0.0045f;
        float speed = number * Math.max(1, Math.min(140, fitheid));
        // MainFitheid.FitheidControl also runs on every move and sets the speed with the same
        // formula.
        p.setWalkSpeed(speed);
    }
}
