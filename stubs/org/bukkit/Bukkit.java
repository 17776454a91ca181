// Bukkit API and server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static String name;

	private static LinkedHashMap<String, Player> online = new LinkedHashMap<>();

	private static Listener listener;

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Keeps only the latest listener, unlike Bukkit, which keeps all.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Bukkit.listener = listener;
	}

	public String getServerName() {
		return name;
	}

	public Iterable<Player> getOnlinePlayers() {
		return online.values();
	}

	private static void call(Object event) throws Exception {
		for (Method method : listener.getClass().getMethods()) {
			// Calls any public one-argument method of the exact event class, ignoring
			// @EventHandler, unlike Bukkit.
			if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == event.getClass()) {
				method.invoke(listener, event);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		name = args[0];
		Properties descriptor = new Properties();
		// Parses plugin.yml as properties, not YAML.
		descriptor.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(descriptor.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (words[0].equals("join")) {
				Player player = new Player(words[1], words.length > 2 && words[2].equals("op"));
				online.put(words[1], player);
				call(new PlayerJoinEvent(player));
			} else if (words[0].equals("quit")) {
				call(new PlayerQuitEvent(online.remove(words[1])));
			} else {
				CommandSender sender = online.get(words[0]);
				plugin.onCommand(sender != null ? sender : new CommandSender(words[0], true), () -> words[1], words[1], new String[0]);
			}
		}
	}
}
