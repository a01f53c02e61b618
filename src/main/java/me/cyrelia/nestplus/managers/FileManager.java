package me.cyrelia.nestplus.managers;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import me.cyrelia.nestplus.Core;

import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	
	private File file;
	private YamlConfiguration config;
	
	/**
	 * The file sits in the plug-in's data folder; createNewFile leaves an existing file alone, so
	 * saved values survive a restart.
	 */
	public FileManager(String name) {
		// The file lives in the plug-in's data folder, made empty on first run.
		file = new File(Core.getInstance().getDataFolder(), name);
		try {
			file.getParentFile().mkdirs();
			file.createNewFile();
		} catch(IOException ex) {
			// I/O failures surface unchecked, so the manager is never built without its file.
			throw new UncheckedIOException(ex);
		}
		reload();
	}
	
	public void save() {
		try {
			config.save(file);
		} catch(IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
	public void reload() {
		// Reads the file from disk again, so edits take effect.
		config = YamlConfiguration.loadConfiguration(file);
	}
	
	//------GETTERS-------
	public YamlConfiguration getConfig() {
		return config;
	}
}
