// Stands in for Bukkit's YamlConfiguration: hands on to the bspfsystems port.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;
import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bspfsystems.yamlconfiguration.file.FileConfigurationOptions;

/**
 * Wraps the port instead of extending FileConfiguration, so only the methods listed here exist.
 */
public class YamlConfiguration {
	
	private final FileConfiguration yaml;
	
	private YamlConfiguration(FileConfiguration yaml) {
		this.yaml = yaml;
	}
	public static YamlConfiguration loadConfiguration(File file) {
		return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file));
	}
	public void addDefault(String path, Object value) {
		yaml.addDefault(path, value);
	}
	public FileConfigurationOptions options() {
		return yaml.options();
	}
	public String getString(String path) {
		return yaml.getString(path);
	}
	public List<String> getStringList(String path) {
		return yaml.getStringList(path);
	}
	public double getDouble(String path) {
		return yaml.getDouble(path);
	}
	public int getInt(String path) {
		return yaml.getInt(path);
	}
	public ConfigurationSection getConfigurationSection(String path) {
		return yaml.getConfigurationSection(path);
	}
	public void save(File file) throws IOException {
		yaml.save(file);
	}
}
