/*
 * Runs a lobby server as a Bukkit plugin. It loads the plugin config and registers itself as the
 * listener for join, chat, block, ping, sneak and move events. It also answers the lobby, setlobby
 * and lchelp commands. The config is kept in a static field set in onEnable, and every handler
 * reads its messages and switches from there. Messages use '&' colour codes, and %player% is
 * filled in before the colours are applied. The world spawn serves as the lobby: joining and
 * /lobby teleport the player there, and /setlobby moves it.
 */
package com.elbenix;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class LobbyMainClass extends JavaPlugin implements Listener {
	
	/**
	 * Static handle to this plugin instance; it is null until onEnable runs.
	 */
	static Plugin plugin;
	public static FileConfiguration config;

	@Override
	public void onEnable() {
		config = this.getConfig();
		plugin = this;
		
		this.reloadConfig();
		
		config.getString("teleportmessage");
		config.getString("setteleportmessage");
		config.getString("joinmessage");
		
		this.saveDefaultConfig();
		// Without this registration none of the @EventHandler methods below would be called.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
				try {
				config.save("teleportmessage");
				config.save("setteleportmessage");
				config.save("joinmessage");
			} catch (IOException e) {
				e.printStackTrace();
			}
				this.reloadConfig();
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event){
		Player p = event.getPlayer();
		
		// A missing JOIN key gives null from getString, and the replace call then throws. The same
		// holds for every other message key read with replace.
		event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', config.getString("JOIN").replace("%player%", p.getName())));
		
		// The spawn used here is the one /setlobby sets.
		p.teleport(p.getWorld().getSpawnLocation());
		p.setCompassTarget(p.getWorld().getSpawnLocation());
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', config.getString("NICK").replace("%player%", p.getName()))); 
		p.playSound(p.getLocation(), Sound.NOTE_PIANO, 1, 1);
	}
		
	@EventHandler
	public void onPlayerChat(PlayerChatEvent event){
		Player p = event.getPlayer();
		
		// The message becomes part of a format string, so '%' must be escaped
		event.setFormat(ChatColor.translateAlternateColorCodes('&', config.getString("CHAT").replace("%player%", p.getName()).replace("%msgplayer%", event.getMessage().replace("%", "%%"))));
	}
		
	@EventHandler
	public void onBlockBreak(BlockDamageEvent event){
		Player p = event.getPlayer();
		
		// BlockDamageEvent fires when a player starts hitting a block. If BLOCKBREAK is true the
		// damage is cancelled; if it is false, breaking proceeds.
		event.setCancelled(config.getBoolean("BLOCKBREAK"));
		
		// Only the Z component is set to 1, so the push goes toward positive Z whichever way the
		// player faces. It happens whether or not the event was cancelled.
		p.setVelocity(p.getVelocity().setZ(1));
		p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event){
		event.getPlayer();
		
		// Placement is blocked only when BUILDBLOCK is true.
		event.setCancelled(config.getBoolean("BUILDBLOCK"));

	}
	
	@EventHandler
	public void onServerListPing(ServerListPingEvent event){
		event.setMotd(ChatColor.translateAlternateColorCodes('&', config.getString("MOTD")));
		// If MAXPLAYER is absent, 1000 is shown as the slot count.
		event.setMaxPlayers(config.getInt("MAXPLAYER", 1000));
	}
	
	@EventHandler
	public void onDoubleJump(PlayerToggleSneakEvent event){
		Player p = event.getPlayer();
		
			if(p.hasPermission("lc.player")){
				// Cancelling the sneak toggle keeps the player from entering the sneak state while
				// it triggers the jump.
				event.setCancelled(true);
				// The jump fires only when the block two below the player's position is not air,
				// that is, near the ground.
				if (p.getLocation().subtract(0.0D, 2.0D, 0.0D).getBlock().getType() != Material.AIR) {
				// The direction is scaled by PAD, its Y is replaced by PAD, and the result is
				// normalized and scaled by PAD again, so the launch speed equals PAD. For example,
				// with PAD=2 and facing (0,0,-1): (0,0,-2), then (0,2,-2), then about
				// (0,0.71,-0.71), then (0,1.41,-1.41), a 45 degree launch.
				Vector v = p.getLocation().getDirection().multiply(config.getInt("PAD")).setY(config.getInt("PAD")).normalize().multiply(config.getInt("PAD"));
				p.setVelocity(v);
				// Gives 1200 ticks (60 seconds at 20 ticks per second) of Speed at amplifier 3,
				// which is level IV.
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1200, +3));
				p.playEffect(p.getLocation(), Effect.LAVA_POP, 100);
				p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 100);
				p.playEffect(p.getLocation(), Effect.PARTICLE_SMOKE, 100);
				p.playSound(p.getLocation(), Sound.ENDERDRAGON_HIT, 1, 1);
					p.setVelocity(v);
					}
			} else {
				// Players without lc.player see the PERMISSION text as a subtitle under a blank
				// title.
				p.sendTitle(" ", ChatColor.translateAlternateColorCodes('&', config.getString("PERMISSION").replace("%player%", p.getName())));
			}
	}
	
		@EventHandler
	    public void onMove(PlayerMoveEvent event) {
	        Player p = event.getPlayer();
	        // Points at the block the player is standing on.
	        Location ploc = p.getLocation().add(0, -1, 0);
	        World w = p.getWorld();
	        Location loc = new Location(w, ploc.getX(), ploc.getY(), ploc.getZ());
	        
	        if (loc.getBlock().getType().name().equalsIgnoreCase("SNOW_BLOCK")) {
	        	
	            // The change to the world is permanent; the particles are sent only to this
	            // player.
	            loc.getBlock().setType(Material.PACKED_ICE);
	            p.playEffect(loc, Effect.SNOWBALL_BREAK, 1);
	            p.playEffect(loc, Effect.SNOWBALL_BREAK, 2);
	            p.playEffect(loc, Effect.SNOWBALL_BREAK, 3);
	            p.playEffect(loc, Effect.SNOWBALL_BREAK, 4);
	            p.playEffect(loc, Effect.SNOWBALL_BREAK, 5);
	            p.playEffect(loc, Effect.SNOWBALL_BREAK, 6);
	            p.playEffect(loc, Effect.SNOWBALL_BREAK, 7);
	            p.playEffect(loc, Effect.SNOWBALL_BREAK, 9);
	            p.playEffect(loc, Effect.PARTICLE_SMOKE, 10);
	            p.playEffect(loc, Effect.MAGIC_CRIT, 10);
	        }
	        // A note block gives the same PAD launch as the sneak jump.
	        if (loc.getBlock().getType().name().equalsIgnoreCase("NOTE_BLOCK")) {
				Vector v = p.getLocation().getDirection().multiply(config.getInt("PAD")).setY(config.getInt("PAD")).normalize().multiply(config.getInt("PAD"));
				p.setVelocity(v);
	            p.playSound(loc, Sound.NOTE_PIANO, 1, 1);
	            p.playEffect(loc, Effect.NOTE, 20);
	        }
	        
	    }		
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {

		// Non-player senders match none of the branches and get no reply.
		if (cmd.getName().equalsIgnoreCase("lobby") && sender instanceof Player){
		
			Player p = (Player) sender;
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("LOBBY").replace("%player%", p.getName())));
			p.playEffect(p.getWorld().getSpawnLocation(), Effect.MOBSPAWNER_FLAMES, 50);
			p.teleport(p.getWorld().getSpawnLocation());
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
		}
		
		if (cmd.getName().equalsIgnoreCase("setlobby") && sender instanceof Player){
			
			Player p = (Player) sender;
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString("SETLOBBY").replace("%player%", p.getName())));
			// Uses the block at eye height, normally one above the feet block, as the new spawn.
			p.getWorld().setSpawnLocation(p.getEyeLocation().getBlockX(), p.getEyeLocation().getBlockY(), p.getEyeLocation().getBlockZ());
			// The value is only set in memory; it is not saved to disk here.
			config.set("SpawnLocation", p.getWorld().getSpawnLocation());
			p.playSound(p.getLocation(), Sound.NOTE_PIANO, 1, 1);
		}
		
		if (cmd.getName().equalsIgnoreCase("lchelp") && sender instanceof Player){
			Player p = (Player) sender;
			
			p.sendMessage(ChatColor.WHITE + "[" + ChatColor.GOLD + ChatColor.BOLD + "X" + ChatColor.WHITE + "] " + ChatColor.GRAY + "*- LobbyCommand -*" + ChatColor.WHITE + " [" + ChatColor.GOLD + ChatColor.BOLD + "X" + ChatColor.WHITE + "] ");
			p.sendMessage(ChatColor.RED + "-" + ChatColor.GRAY + " Lobby Command: " + ChatColor.GOLD + "/lobby [hub, spawn]"  + ChatColor.YELLOW + ChatColor.ITALIC + " lc.player");
			p.sendMessage(ChatColor.RED + "-" + ChatColor.GRAY + " SetLobby Command: " + ChatColor.GOLD + "/setlobby [sethub, setspawn]" + ChatColor.YELLOW + ChatColor.ITALIC + " lc.admin" );
			p.sendMessage(ChatColor.RED + "-" + ChatColor.GRAY + " Help Command: " + ChatColor.GOLD + "/lobbymenu [lmenu, lc]" + ChatColor.YELLOW + ChatColor.ITALIC + " lc.info" );
		}
		// Returning true for every command stops Bukkit from printing a usage message.
		return true;
	}
}
