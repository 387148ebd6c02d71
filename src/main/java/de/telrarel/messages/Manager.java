package de.telrarel.messages;

import java.util.List;

/**
 * Reads per-section settings from the plugin config, keyed as "<section>.enabled" and
 * "<section>.message".
 */
public class Manager {
	public static boolean getEnabled(String data) {
		return Messages.m.getConfig().getBoolean(data + ".enabled");
	}

	public static String getMessage(String data) {
		return Messages.m.getConfig().getString(data + ".message");
	}

	public static List<String> getStringList(String data) {
		return Messages.m.getConfig().getStringList(data + ".message");
	}
}
