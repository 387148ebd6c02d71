// Stand-in for the Bukkit API's PlayerKickEvent: the message is the reason.
package org.bukkit.event.player;

public class PlayerKickEvent extends PlayerEvent {
	public String getReason() {
		return message;
	}

	public void setReason(String reason) {
		message = reason;
	}
}
