/*
 * Runs the console server once on scripted input, captures everything it prints, and lets each
 * test search that text or the saved config. Setup writes the config first, so the plugin loads it
 * over its bundled defaults. Every test relies on that one run.
 */
package de.telrarel.messages;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.ConsoleServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Runs the stand-in server once, with quit and kick off in the saved config. */
class MessagesTest {
	/**
	 * Resolved against the working directory, it must be the plugins/<name>/config.yml path that
	 * JavaPlugin reads and saves.
	 */
	static final File config = new File("plugins/Messages/config.yml");
	static String out;

	@BeforeAll
	static void run() throws Exception {
		config.getParentFile().mkdirs();
		Files.writeString(config.toPath(), "quit:\n  enabled: false\nkick:\n  enabled: false\n");
		// The first word of each line picks an event, or a command such as messages. The second
		// word names the player. A literal backslash-n in the banned login becomes a real line
		// break.
		System.setIn(new ByteArrayInputStream(("messages\njoin Al\nquit Al\ndeath Al\nworld Al Nether\ngamemode Al CREATIVE\nkick Al &cSpam\nban Al &cHack\n"
				+ "login Al KICK_BANNED You are banned from this server!\\nReason: Hack\nlogin Al KICK_WHITELIST x\nlogin Al KICK_FULL x\nlogin Al ALLOWED &chi").getBytes()));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		ConsoleServer.main(null);
		out = bytes.toString();
	}

	@Test
	void enablingAddsMissingSectionsAndKeepsSavedValues() {
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(config);
		assertTrue(!saved.getBoolean("quit.enabled") && saved.contains("quit.message") && saved.contains("fullserver.message"));
		assertTrue(out.contains("Messages was loaded!"));
	}

	@Test
	void command() {
		assertTrue(out.contains("v1.0 Plugin by: §6[telrarel]") && out.contains("§6https://example.org/messages"));
	}

	@Test
	void joinAndDeathAreFilledAndQuitIsOff() {
		// With quit off, the plugin must replace the default "Al quit" message that ConsoleServer
		// would otherwise print.
		assertTrue(out.contains("§a+ §7Al joined\n") && out.contains("§cAl §7died\n") && !out.contains("Al quit"));
	}

	@Test
	void worldAndGameModeNotices() {
		assertTrue(out.contains("[to Al] §7You are now in §eNether") && out.contains("§7Your game mode is now §eCREATIVE"));
	}

	@Test
	void banShowsConfiguredLinesAndKickOffOnlyTranslatesTheReason() {
		// Expects the reason's &c to stay raw inside the colored ban lines.
		assertTrue(out.contains("shown: §cYou are banned!\n§7Reason: §e&cHack\n") && out.contains("shown: §cSpam\n") && !out.contains("\n> "));
	}

	@Test
	void refusedLoginsGetConfiguredTextAndOthersPass() {
		assertTrue(out.contains("KICK_BANNED: §cYou are banned!\n§7Reason: §eHack\n") && out.contains("ALLOWED: &chi\n") && !out.contains("\n> "));
		assertTrue(out.contains("KICK_WHITELIST: §cYou are not on the whitelist!") && out.contains("KICK_FULL: §cThe server is full!"));
	}
}
