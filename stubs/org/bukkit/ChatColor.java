// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	RED('c'), GOLD('6'), YELLOW('e'), GRAY('7'), WHITE('f'), BOLD('l'), ITALIC('o');

	final char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
	/**
	 * Matches lowercase codes only; Bukkit also accepts uppercase.
	 */
	public static String translateAlternateColorCodes(char alt, String text) { return text.replaceAll(java.util.regex.Pattern.quote("" + alt) + "(?=[0-9a-fk-or])", "\u00a7"); }
}
