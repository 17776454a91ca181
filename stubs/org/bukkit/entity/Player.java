// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public Player(String name, boolean op) {
		super(name, op);
	}

	/**
	 * Only prints, unlike Bukkit's real hiding.
	 */
	public void hidePlayer(Player player) {
		System.out.println(name + " hides " + player.name);
	}

	public void showPlayer(Player player) {
		System.out.println(name + " shows " + player.name);
	}
}
