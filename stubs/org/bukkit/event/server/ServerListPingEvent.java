// Bukkit API stand-in.
package org.bukkit.event.server;

public class ServerListPingEvent extends org.bukkit.event.Event {}
