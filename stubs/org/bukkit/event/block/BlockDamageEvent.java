// Bukkit API stand-in.
package org.bukkit.event.block;

public class BlockDamageEvent extends org.bukkit.event.Event {}
