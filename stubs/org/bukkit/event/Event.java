// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	public Player player;
	public boolean cancelled;
	public String message, format = "<%s> %s";
	/**
	 * Fixed at 20 here, whereas Bukkit reports the server's limit.
	 */
	public int maxPlayers = 20;

	public Player getPlayer() { return player; }
	public String getMessage() { return message; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
	public void setJoinMessage(String message) { this.message = message; }
	public void setMotd(String message) { this.message = message; }
	public void setFormat(String format) { this.format = format; }
	public void setMaxPlayers(int maxPlayers) { this.maxPlayers = maxPlayers; }
}
