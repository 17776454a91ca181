/*
 * Lets a player toggle being hidden from all other online players with the vanish command, keeping
 * vanished players in a list. Joining players are hidden from each listed player, and a listed
 * player who quits is removed and shown again.
 */
package net.obdador.vanish;

import java.util.ArrayList;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class VanishMain extends JavaPlugin implements Listener {

	/**
	 * Vanished players, added and removed by onCommand, read on each join and dropped on quit.
	 */
	private ArrayList<Player> vanished = new ArrayList<>();

	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("§4[Vanish]§2 Vanish ist nur für Spieler");
			return true;
		}
		Player p = (Player) sender;
		if (!cmd.getName().equalsIgnoreCase("vanish")) {
			return true;
		}
		if (!sender.hasPermission("vanish.use")) {
			String noPermissionMsg = "§4[[SERVERNAME]] §2Du darfst das Plugin nicht benutzen";
			// The brackets are escaped because replaceAll takes a regex.
			noPermissionMsg = noPermissionMsg.replaceAll("\\[SERVERNAME\\]", this.getServer().getServerName());
			sender.sendMessage(noPermissionMsg);
			return true;
		} else if (!this.vanished.contains(p)) {
			for (Player onlinePlayer : Bukkit.getServer().getOnlinePlayers()) {
				onlinePlayer.hidePlayer(p);
			}
			// Recording after hiding makes the next use take the else branch and show them again.
			vanished.add(p);
			p.sendMessage("§4[Vanish]§2 Du bist jetzt unsichtbar.");
			return true;
		} else {
			for (Player onlinePlayer : Bukkit.getServer().getOnlinePlayers()) {
				onlinePlayer.showPlayer(p);
			}
			vanished.remove(p);
			p.sendMessage("§4[Vanish]§2 Du bist jetzt sichtbar.");
			return true;
		}
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		for (Iterator<Player> vanishedIterator = vanished.iterator(); vanishedIterator.hasNext();) {
			Player p = vanishedIterator.next();
			// Only the newcomer needs updating, since players online at the time already had the
			// listed player hidden.
			e.getPlayer().hidePlayer(p);
		}
	}

	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e) {
		// remove returns true only for a listed player, so only vanished players are shown again.
		if (this.vanished.remove(e.getPlayer())) {
			for (Player onlinePlayer : Bukkit.getServer().getOnlinePlayers()) {
				onlinePlayer.showPlayer(e.getPlayer());
			}
		}
	}
}
