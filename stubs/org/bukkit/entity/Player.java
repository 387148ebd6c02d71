// Stand-in for the Bukkit API's Player: what it is sent goes to the console.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public record Player(String getName, boolean isBanned, World getWorld) implements CommandSender {
	public String getDisplayName() {
		return getName;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + getName + "] " + message);
	}
}
