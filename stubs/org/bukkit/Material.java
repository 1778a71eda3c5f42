// Bukkit API stand-in.
package org.bukkit;

public enum Material { AIR, PACKED_ICE, SNOW_BLOCK, NOTE_BLOCK }
