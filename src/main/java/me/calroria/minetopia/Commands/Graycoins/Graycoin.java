/*
 * Implements the graycoin command over the shared player data, where each player's balance is
 * stored under their name plus .GrayCoins. With no arguments the sender sees their own balance.
 * With arguments and the permission, the subcommands reset, check, add and remove act on an online
 * target, and any other first word falls back to showing the sender's own balance. Every change is
 * written to the data and saved at once. Senders without the permission who pass arguments get no
 * reply.
 */
package me.calroria.minetopia.Commands.Graycoins;

import me.calroria.minetopia.Data.PlayerData;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class Graycoin implements CommandExecutor {

	/**
	 * Holds the shared player data instance; all reads and writes in this command go through it.
	 */
	PlayerData Spelers = PlayerData.getInstance();

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("graycoin")) {
			// The sender's balance is read up front for both the no-argument reply and the
			// unknown-subcommand fallback; a missing entry reads as 0.
			int GrayCoinHoeveel = Spelers.getData().getInt(((Entity) p).getName() + ".GrayCoins");

			if (args.length == 0) {
				p.sendMessage(ChatColor.DARK_AQUA + "Jij hebt op dit moment " + ChatColor.AQUA + GrayCoinHoeveel + ChatColor.DARK_AQUA  + " Graycoins.");
			} else {
				if (p.hasPermission("mt.graycoin")){
					if (args[0].equalsIgnoreCase("reset")){
						if (args.length == 1){
							p.sendMessage("§4Type /graycoin reset <Speler>!");
							return true;
						}
						Player target = Bukkit.getPlayer(args[1]);
						if (target == null){
							p.sendMessage(ChatColor.RED + "Deze speler is niet online!");
							return true;
						}
						// Reset writes 0 directly rather than subtracting, so it works whatever
						// the current balance is.
						Spelers.getData().set(target.getName() + ".GrayCoins", 0);
						Spelers.saveData();
						p.sendMessage("§3Speler §b" + target.getName() +"§3 heeft nu: §b" + 0 +" §3grayCoins.");
						return true;
					}

					if (args[0].equalsIgnoreCase("check")){
						if (args.length == 1){
							p.sendMessage("§4Type /graycoin check <Speler>!");
							return true;
						}
						Player target = Bukkit.getPlayer(args[1]);
						if (target == null){
							p.sendMessage(ChatColor.RED + "Deze speler is niet online!");
							return true;
						}
						int coins = Spelers.getData().getInt(target.getName() + ".GrayCoins" );
						p.sendMessage("§3Speler §b" + target.getName() + " §3Heeft op dit moment: §b" + coins + " §3Graycoins." );
						return true;
					}

					if (args[0].equalsIgnoreCase("add")){
						if (args.length == 1){
							p.sendMessage(ChatColor.RED + "Type /graycoin add <Speler> <Hoeveelheid>!");
						} else {
							if (args.length == 2){
								p.sendMessage(ChatColor.RED + "Type /graycoin add <Speler> <Hoeveelheid>!");
							} else {
								int num;
								try {
									// The amount is parsed before the target is looked up, so a
									// bad number is reported even when the named player is
									// offline.
									num = Integer.parseInt(args[2]);
								} catch (NumberFormatException exception) {
									p.sendMessage(ChatColor.RED + "Type /graycoin add <Speler> <Hoeveelheid>!");
									return true;
								}
								Player target = Bukkit.getPlayer(args[1]);
								if (target == null){
									p.sendMessage(ChatColor.RED + "Deze speler is niet online!");
								} else {
									// Zero is accepted and only sends the messages; negative
									// amounts are refused, so add can never lower a balance.
									if (num >= 0){
										p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Je hebt &b" + num + " &3graycoins toegevoegd bij &b" + target.getName() + "&3."));
										target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Er zijn &b" + num + " &3graycoins toegevoegd aan jouw account."));
										// The new balance is the target's stored one plus num,
										// read fresh here rather than taken from GrayCoinHoeveel,
										// which holds the sender's balance.
										Spelers.getData().set(target.getName() + ".GrayCoins", Spelers.getData().getInt(target.getName() + ".GrayCoins") + num);
										Spelers.saveData();
									} else {
										p.sendMessage(ChatColor.RED + "Je kan geen getallen lager dan 0 kiezen!");
									}
								}
							}
						}
					} else {

						if (args[0].equalsIgnoreCase("remove")){
							if (args.length == 1){
								p.sendMessage(ChatColor.RED + "Type /graycoin remove <Speler> <Hoeveelheid>!");
							} else {
								if (args.length == 2){
									p.sendMessage(ChatColor.RED + "Type /graycoin remove <Speler> <Hoeveelheid>!");
								} else {
									int num;
									try {
										num = Integer.parseInt(args[2]);
									} catch (NumberFormatException exception) {
										p.sendMessage(ChatColor.RED + "Type /graycoin remove <Speler> <Hoeveelheid>!");
										return true;
									}
									Player target = Bukkit.getPlayer(args[1]);
									if (target == null){
										p.sendMessage(ChatColor.RED + "Deze speler is niet online!");
									} else {
										if (num >= 0){
											p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Je hebt &b" + num + " &3graycoins verwijderd bij &b" + target.getName() + "&3."));
											target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3Er zijn &b" + num + " &3graycoins verwijderd aan jouw account."));
											// Example: a balance of 3 minus 5 is first stored as
											// -2 and saved, then the check below rewrites it to 0
											// and saves again.
											Spelers.getData().set(target.getName() + ".GrayCoins", Spelers.getData().getInt(target.getName() + ".GrayCoins") - num);
											Spelers.saveData();
											/* Een saldo onder 0 wordt teruggezet naar 0. */
											if (Spelers.getData().getInt(target.getName() + ".GrayCoins") <= 0){
												Spelers.getData().set(target.getName() + ".GrayCoins",0);
												Spelers.saveData();
												return true;
											}
										} else {
											p.sendMessage(ChatColor.RED + "Je kan geen getallen lager dan 0 kiezen!");
										}
									}
								}
							}
						} else {
							// Reached for any first argument other than the four subcommands; the
							// singular word is used only for exactly one coin.
							if (GrayCoinHoeveel == 1){
								p.sendMessage(ChatColor.DARK_AQUA + "Jij hebt momenteel " + ChatColor.AQUA + GrayCoinHoeveel + ChatColor.DARK_AQUA + " graycoin!");
							} else {
								p.sendMessage(ChatColor.DARK_AQUA + "Jij hebt momenteel " + ChatColor.AQUA + GrayCoinHoeveel + ChatColor.DARK_AQUA + " graycoins!");
							}
						}
					}
				}
			}
			return true;
		}
		return false;
	}
}
