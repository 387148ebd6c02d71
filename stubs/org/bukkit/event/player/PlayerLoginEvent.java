// Stand-in for the Bukkit API's PlayerLoginEvent: the message is the kick message.
package org.bukkit.event.player;

public class PlayerLoginEvent extends PlayerEvent {
	private Result result;

	public PlayerLoginEvent(Result result) {
		this.result = result;
	}

	public Result getResult() {
		return result;
	}

	public String getKickMessage() {
		return message;
	}

	public void disallow(Result result, String message) {
		this.result = result;
		this.message = message;
	}

	public enum Result {
		/**
		 * Bukkit also has KICK_OTHER.
		 */
		ALLOWED, KICK_FULL, KICK_BANNED, KICK_WHITELIST
	}
}
