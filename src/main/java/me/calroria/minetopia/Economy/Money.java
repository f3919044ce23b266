/*
 * Deposits to or withdraws from a player's account by name through the shared Minetopia.econ
 * handle, returning the name unchanged.
 */
package me.calroria.minetopia.Economy;

import me.calroria.minetopia.Minetopia;

public class Money {
	
	public static String geefGeld(String naam, double amount) {
		Minetopia.econ.depositPlayer(naam, amount);
		
		return naam;
	}
	
	public static String neemGeld(String naam, double amount) {
		Minetopia.econ.withdrawPlayer(naam, amount);
		
		return naam;
	}
}
