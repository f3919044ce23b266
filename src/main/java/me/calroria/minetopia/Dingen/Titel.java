/*
 * Shows the player a title in their world's stored colour, welcoming them to that world, with a
 * subtitle saying their data is being loaded.
 */
package me.calroria.minetopia.Dingen;

import me.calroria.minetopia.Data.WereldData;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Titel implements Listener{

	//WereldData
	public static WereldData WereldD = WereldData.getInstance();
	
	public static void TITLE(Player p) {
		
		String kleur = WereldD.getData().getString(p.getWorld().getName()+".Kleur");
		p.sendTitle(kleur+"Welkom in " +p.getWorld().getName(), kleur+"Je gegevens worden ingeladen...");

}
	
}
