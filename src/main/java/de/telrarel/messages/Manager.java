/*
 * Reads per-section settings from the plugin config through the shared Messages.m instance:
 * "<section>.enabled" as a flag and "<section>.message" as a string or list.
 */
package de.telrarel.messages;

import java.util.List;

public class Manager {
	public static boolean getEnabled(String section) {
		return Messages.m.getConfig().getBoolean(section + ".enabled");
	}

	public static String getMessage(String section) {
		return Messages.m.getConfig().getString(section + ".message");
	}

	public static List<String> getStringList(String section) {
		return Messages.m.getConfig().getStringList(section + ".message");
	}
}
