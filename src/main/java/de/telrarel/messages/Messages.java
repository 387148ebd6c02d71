/*
 * A Bukkit plugin that rewrites server messages for player events using its config. On enable it
 * stores itself in the static m, which Manager reads, writes the default config values and
 * registers itself as the event listener. Each handler asks Manager whether its section is
 * enabled. If so, it fills placeholders such as %player%, %playerd%, %world%, %gamemode% or
 * %reason% and translates & colour codes; otherwise it clears the message or only translates codes
 * in the server's own text. Multi-line kick, ban, whitelist and full-server texts come from string
 * lists joined with newlines.
 */
package de.telrarel.messages;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Messages extends JavaPlugin implements Listener {

	/**
	 * Set in onEnable and read by Manager for every config lookup, so it is null until the plugin
	 * is enabled.
	 */
	public static Messages m;

	@Override
	public void onEnable() {
		m = this;
		// Copying defaults and then saving writes any keys missing from the stored config, so
		// every section lookup finds a value.
		getConfig().options().copyDefaults(true);
		this.saveConfig();
		Bukkit.getConsoleSender().sendMessage("§8> §eMessages was loaded!");
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("messages")) {

			sender.sendMessage("§8» §eMessages v" + this.getDescription().getVersion() + " Plugin by: §6"
					+ this.getDescription().getAuthors().toString());
			sender.sendMessage("§8» §eHis Website: §6" + this.getDescription().getWebsite());
		}
		// Returns true for any command, so the server never prints the command's usage text.
		return true;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		if (Manager.getEnabled("join")) {
			// %playerd% is the display name and %player% the account name; colour codes are
			// translated after the names are inserted, so & codes inside a display name become
			// colours too.
			e.setJoinMessage(ChatColor.translateAlternateColorCodes('&',
					Manager.getMessage("join").replace("%player%", e.getPlayer().getName()).replace("%playerd%",
							e.getPlayer().getDisplayName())));
		} else {
			// A null join message makes the server send no join broadcast at all.
			e.setJoinMessage(null);
		}

	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		if (Manager.getEnabled("quit")) {
			e.setQuitMessage(ChatColor.translateAlternateColorCodes('&',
					Manager.getMessage("quit").replace("%player%", e.getPlayer().getName()).replace("%playerd%",
							e.getPlayer().getDisplayName())));
		} else {
			e.setQuitMessage(null);
		}

	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		if (Manager.getEnabled("death")) {
			e.setDeathMessage(ChatColor.translateAlternateColorCodes('&',
					Manager.getMessage("death").replace("%player%", e.getEntity().getName()).replace("%playerd%",
							e.getEntity().getDisplayName())));
		} else {
			e.setDeathMessage(null);
		}

	}

	@EventHandler
	public void onWorldChange(PlayerChangedWorldEvent e) {
		if (Manager.getEnabled("worldchange")) {
			e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Manager.getMessage("worldchange")
					.replace("%world%", e.getPlayer().getWorld().getName())));
		}

	}

	@EventHandler
	public void onGameModeChange(PlayerGameModeChangeEvent e) {
		if (Manager.getEnabled("gamemodechange")) {
			e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Manager.getMessage("gamemodechange")
					.replace("%gamemode%", e.getNewGameMode().toString())));
		}

	}

	@EventHandler
	public void onKick(PlayerKickEvent e) {
		// Banned players are handled apart from plain kicks, so each case uses its own config
		// section.
		if (e.getPlayer().isBanned()) {
			if (Manager.getEnabled("ban")) {
				List<String> list = Manager.getStringList("ban");
				String msg = "";
				// Each list entry becomes one line: ["&cKicked", "%reason%"] joins to
				// "&cKicked\n%reason%\n", which keeps a trailing newline.
				for (String wort : list) {
					msg = msg + wort + "\n";
				}
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				// The reason is inserted after colour translation, so & codes inside the reason
				// stay untranslated; the result is both the kick screen text and a broadcast to
				// everyone online.
				msg = msg.replace("%reason%", e.getReason());
				e.setReason(msg);
				Bukkit.broadcastMessage(msg);

			} else {
				// With the section disabled, the original reason is kept, but its & codes are
				// still turned into colours.
				e.setReason(ChatColor.translateAlternateColorCodes('&', e.getReason()));
			}
		} else {
			if (Manager.getEnabled("kick")) {
				List<String> list = Manager.getStringList("kick");
				String msg = "";
				for (String wort : list) {
					msg = msg + wort + "\n";
				}
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				msg = msg.replace("%reason%", e.getReason());
				e.setReason(msg);
				Bukkit.broadcastMessage(msg);

			} else {
				e.setReason(ChatColor.translateAlternateColorCodes('&', e.getReason()));
			}
		}
	}

	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		if (e.getResult() == PlayerLoginEvent.Result.KICK_BANNED) {
			if (Manager.getEnabled("ban")) {
				List<String> list = Manager.getStringList("ban");
				String msg = "";
				for (String wort : list) {
					msg = msg + wort + "\n";
				}
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				// Grund rausfiltern
				msg = msg.replace("%reason%", e.getKickMessage()
						.replace("You are banned from this server!\n", "").replace("Reason: ", ""));
				// For the kick message "You are banned from this server!\nReason: Griefing", the
				// filtered reason is "Griefing".
				e.disallow(PlayerLoginEvent.Result.KICK_BANNED, msg);

			} else {
				e.disallow(PlayerLoginEvent.Result.KICK_BANNED, ChatColor.translateAlternateColorCodes('&', e.getKickMessage()));
			}
		}
		else if (e.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST) {
			// Whitelist and full-server texts take no placeholders; only their colour codes are
			// translated.
			if (Manager.getEnabled("whitelist")) {
				List<String> list = Manager.getStringList("whitelist");
				String msg = "";
				for (String wort : list) {
					msg = msg + wort + "\n";
				}
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				
				e.disallow(PlayerLoginEvent.Result.KICK_WHITELIST, msg);

			} else {
				e.disallow(PlayerLoginEvent.Result.KICK_WHITELIST, ChatColor.translateAlternateColorCodes('&', e.getKickMessage()));
			}
		}
		else if (e.getResult() == PlayerLoginEvent.Result.KICK_FULL) {
			if (Manager.getEnabled("fullserver")) {
				List<String> list = Manager.getStringList("fullserver");
				String msg = "";
				for (String wort : list) {
					msg = msg + wort + "\n";
				}
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				
				e.disallow(PlayerLoginEvent.Result.KICK_FULL, msg);

			} else {
				e.disallow(PlayerLoginEvent.Result.KICK_FULL, ChatColor.translateAlternateColorCodes('&', e.getKickMessage()));
			}
		}
	}
}
