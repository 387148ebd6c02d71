// Stand-in for the Bukkit API's PlayerGameModeChangeEvent.
package org.bukkit.event.player;

import org.bukkit.GameMode;

public class PlayerGameModeChangeEvent extends PlayerEvent {
	private final GameMode newGameMode;

	/**
	 * Takes no player, unlike Bukkit's constructor.
	 */
	public PlayerGameModeChangeEvent(GameMode newGameMode) {
		this.newGameMode = newGameMode;
	}

	public GameMode getNewGameMode() {
		return newGameMode;
	}
}
