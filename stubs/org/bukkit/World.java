// Bukkit API stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;

public class World {
	final Map<String, Block> blocks = new HashMap<>();
	Location spawn = new Location(this, 0, 64, 0);

	public Location getSpawnLocation() { return spawn; }
	/**
	 * Spawn is fixed, unlike Bukkit's saved spawn.
	 */
	public void setSpawnLocation(int x, int y, int z) { spawn = new Location(this, x, y, z); }
}
