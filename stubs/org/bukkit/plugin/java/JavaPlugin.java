// Stands in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	
	private PluginDescriptionFile description;
	private File dataFolder;
	private final Map<String, Command> commands = new HashMap<>();
	
	public void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		this.dataFolder = dataFolder;
		for(String name : description.getCommands()) commands.put(name, new Command(name));
	}
	public void onEnable() {
	}
	public void onDisable() {
	}
	public PluginDescriptionFile getDescription() {
		return description;
	}
	public File getDataFolder() {
		return dataFolder;
	}
	/**
	 * The shared global logger, not a per-plugin logger that prefixes the plugin name.
	 */
	public Logger getLogger() {
		return Bukkit.getLogger();
	}
	public Command getCommand(String name) {
		return commands.get(name);
	}
}
