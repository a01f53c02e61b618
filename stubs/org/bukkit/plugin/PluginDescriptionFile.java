// Stands in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Set;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class PluginDescriptionFile {
	
	private final YamlConfiguration yaml;
	
	/**
	 * No check of required fields here; Bukkit rejects a description without them.
	 */
	public PluginDescriptionFile(InputStream in) {
		yaml = YamlConfiguration.loadConfiguration(new InputStreamReader(in));
	}
	public String getName() {
		return yaml.getString("name");
	}
	public String getMain() {
		return yaml.getString("main");
	}
	public String getVersion() {
		return yaml.getString("version");
	}
	public String getDescription() {
		return yaml.getString("description");
	}
	public Set<String> getCommands() {
		return yaml.getConfigurationSection("commands").getKeys(false);
	}
}
