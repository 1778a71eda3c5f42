// Bukkit API stand-in: a player; what their client would show is printed.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	final String name;
	final List<String> permissions;
	final World world;
	public Location location;
	Vector velocity = new Vector(0, 0, 0);

	public Player(String name, List<String> permissions, World world) { this.name = name; this.permissions = permissions; this.world = world; location = world.getSpawnLocation(); }
	void show(String text) { System.out.println(name + " " + text); }
	public String getName() { return name; }
	/**
	 * Checks list membership only, whereas Bukkit also resolves default and child permissions.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public World getWorld() { return world; }
	public Location getLocation() { return location; }
	public Location getEyeLocation() { return location.add(0, 1.62, 0); }
	public Vector getVelocity() { return velocity; }
	/**
	 * No teleport event is fired here, unlike Bukkit.
	 */
	public void teleport(Location to) { location = to; show("is at " + to); }
	public void setVelocity(Vector v) { velocity = v; show("flies " + v); }
	public void sendMessage(String message) { show("reads " + message); }
	public void sendTitle(String title, String subtitle) { show("sees the title " + title + subtitle); }
	public void setCompassTarget(Location target) { show("has a compass to " + target); }
	public void setPlayerListName(String listName) { show("is listed as " + listName); }
	public void playSound(Location at, Sound sound, float volume, float pitch) { show("hears " + sound); }
	public void playEffect(Location at, Effect effect, int data) { show("sees " + effect); }
	public void addPotionEffect(PotionEffect effect) { show("gets " + effect); }
}
