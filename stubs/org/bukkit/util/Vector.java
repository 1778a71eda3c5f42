// Bukkit API stand-in.
package org.bukkit.util;

public class Vector {
	final double x, y, z;

	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Vector multiply(double m) { return new Vector(x * m, y * m, z * m); }
	/**
	 * Copies, unlike Bukkit's in-place setters; setZ ignores z.
	 */
	public Vector setY(double y) { return new Vector(x, y, z); }
	public Vector setZ(double z) { return new Vector(x, y, z); }
	public Vector normalize() { return multiply(1 / Math.sqrt(x * x + y * y + z * z)); }
	public String toString() { return x + " " + y + " " + z; }
}
