// Stand-in for the Bukkit API's PlayerEvent: the player, and the message the server shows after it.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	public Player player;
	public String message;

	public Player getPlayer() {
		return player;
	}
}
