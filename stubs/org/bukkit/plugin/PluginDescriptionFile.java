// Stand-in for the Bukkit API's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.InputStreamReader;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class PluginDescriptionFile {
	/**
	 * Reads plugin.yml from the classpath itself, while Bukkit builds this class from a stream it
	 * is given.
	 */
	private final YamlConfiguration yaml = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));

	public String getName() {
		return yaml.getString("name");
	}

	public String getMain() {
		return yaml.getString("main");
	}

	public String getVersion() {
		return yaml.getString("version");
	}

	public List<String> getAuthors() {
		return yaml.getStringList("authors");
	}

	public String getWebsite() {
		return yaml.getString("website");
	}
}
