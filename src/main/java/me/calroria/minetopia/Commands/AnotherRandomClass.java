/*
 * Declares an empty public class with no fields or methods.
 */
package me.calroria.minetopia.Commands;

public class AnotherRandomClass {
	
}
