// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect {
	final PotionEffectType type;
	final int duration, amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) { this.type = type; this.duration = duration; this.amplifier = amplifier; }
	/**
	 * Text differs from Bukkit's PotionEffect format.
	 */
	public String toString() { return type + " " + amplifier + " for " + duration + " ticks"; }
}
