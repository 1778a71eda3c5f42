// Bukkit API stand-in.
package org.bukkit.event.player;

public class PlayerToggleSneakEvent extends org.bukkit.event.Event {}
