// Bukkit API stand-in.
package org.bukkit;

public enum Effect { LAVA_POP, MOBSPAWNER_FLAMES, PARTICLE_SMOKE, SNOWBALL_BREAK, MAGIC_CRIT, NOTE }
