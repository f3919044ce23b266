/*
 * Declares an empty class with no fields or methods.
 */
package me.calroria.minetopia.Data;

public class Config {
}
