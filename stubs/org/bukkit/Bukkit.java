// Stand-in for the Bukkit API's Bukkit.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Only prints here and returns nothing, unlike Bukkit, which also messages every online player
	 * and returns a count.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}
}
