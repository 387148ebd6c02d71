// Stand-in for the game server: loads the plugin that plugin.yml names and turns console lines into its events.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer {
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.replace("\\n", "\n").split(" ", 3);
			String rest = words.length > 2 ? words[2] : "";
			String[] login = rest.split(" ", 2);
			PlayerEvent event = switch (words[0]) {
				case "join" -> new PlayerJoinEvent();
				case "quit" -> new PlayerQuitEvent();
				case "death" -> new PlayerDeathEvent();
				case "world" -> new PlayerChangedWorldEvent();
				case "gamemode" -> new PlayerGameModeChangeEvent(GameMode.valueOf(rest));
				case "kick", "ban" -> new PlayerKickEvent();
				case "login" -> new PlayerLoginEvent(PlayerLoginEvent.Result.valueOf(login[0]));
				default -> null;
			};
			if (event == null) {
				plugin.onCommand(Bukkit.getConsoleSender(), new Command(words[0]), words[0], new String[0]);
				continue;
			}
			// Unlike a real server, the player's world is named by the text after the player name.
			// Only the ban line marks the player as banned.
			event.player = new Player(words[1], words[0].equals("ban"), () -> rest);
			event.message = switch (words[0]) {
				case "join", "quit", "death" -> words[1] + " " + words[0];
				case "kick", "ban" -> rest;
				case "login" -> login[login.length - 1];
				default -> null;
			};
			Bukkit.getPluginManager().callEvent(event);
			System.out.println((event instanceof PlayerLoginEvent e ? e.getResult() + ": " : "shown: ") + event.message);
		}
	}
}
