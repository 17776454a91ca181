// Bukkit API stand-in.
package org.bukkit.command;

public class CommandSender {

	protected String name;

	private boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	/**
	 * Ignores the permission string, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}
}
