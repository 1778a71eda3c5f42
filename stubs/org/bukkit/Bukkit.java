// Bukkit API stand-in: the server, its plugin manager, and a console that loads the plugin and plays one player.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static final Bukkit server = new Bukkit();
	final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() { return server; }
	public Bukkit getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored here, whereas Bukkit records it as the owner of the handlers.
	 */
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	Event fire(Event event, Player player) throws Exception {
		event.player = player;
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
		return event;
	}

	public static void main(String[] args) throws Exception {
		Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		World world = new World();
		Player p = new Player(args[0], Arrays.asList(args).subList(1, args.length), world);
		System.out.println(server.fire(new PlayerJoinEvent(), p).message);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] w = line.split(" ");
			Event e = line.equals("sneak") ? new PlayerToggleSneakEvent() : line.equals("break") ? new BlockDamageEvent() : line.equals("place") ? new BlockPlaceEvent() : null;
			if (e != null) System.out.println("cancelled " + server.fire(e, p).cancelled);
			else if (line.equals("ping")) {
				e = server.fire(new ServerListPingEvent(), p);
				System.out.println(e.message + " " + e.maxPlayers);
			} else if (w[0].equals("move")) {
				p.location = at(world, w);
				server.fire(new PlayerMoveEvent(), p);
			} else if (w[0].equals("set")) at(world, w).getBlock().setType(Material.valueOf(w[4]));
			else if (line.startsWith("/")) plugin.onCommand(p, new Command(line.substring(1)), line.substring(1), new String[0]);
			else {
				e = new PlayerChatEvent();
				e.message = line;
				System.out.println(String.format(server.fire(e, p).format, p.getName(), e.message));
			}
		}
	}

	static Location at(World world, String[] w) { return new Location(world, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3])); }
}
