// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	final World world;
	final double x, y, z;

	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public Location add(double x, double y, double z) { return new Location(world, this.x + x, this.y + y, this.z + z); }
	public Location subtract(double x, double y, double z) { return add(-x, -y, -z); }
	public Block getBlock() { return world.blocks.computeIfAbsent(getBlockX() + " " + getBlockY() + " " + getBlockZ(), k -> new Block()); }
	/**
	 * Fixed here, whereas Bukkit derives the direction from the yaw and pitch.
	 */
	public Vector getDirection() { return new Vector(0, 0, 1); }
	public String toString() { return x + " " + y + " " + z; }
}
