// Bukkit API stand-in.
package org.bukkit;

public enum Sound { NOTE_PIANO, CHICKEN_EGG_POP, ENDERDRAGON_HIT, ENDERMAN_TELEPORT }
