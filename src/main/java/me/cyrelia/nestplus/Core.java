/*
 * Plugin entry point that stores itself as a static instance, builds the message and config
 * managers, then registers the two listeners and the command executor. Other classes reach shared
 * state only through getInstance and the getters, so the order in onEnable matters: the instance
 * and logger must exist before the managers, whose constructors log through them.
 */
package me.cyrelia.nestplus;

import java.util.logging.Logger;

import me.cyrelia.nestplus.listeners.NestDrop;
import me.cyrelia.nestplus.listeners.NestOpen;
import me.cyrelia.nestplus.managers.ConfigManager;
import me.cyrelia.nestplus.managers.MessageManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
	
	private Logger log;
	private MessageManager mm;
	private ConfigManager cm;
	
	private static Core instance;
	
	@Override
	public void onEnable() {
		instance = this;
		
		log = Bukkit.getLogger();
		// Messages are created before config because ConfigManager's loading logs with the console
		// prefix held by MessageManager.
		mm = new MessageManager();
		cm = new ConfigManager();
		
		//--------REGISTERS--------
		registerEvents();
		registerCommands();
	}
	@Override
	public void onDisable() {
		log = null;
		mm = null;
		cm = null;
		instance = null;
	}
	
	public static Core getInstance() {
		return instance;
	}
	
	private void registerEvents() {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new NestDrop(), this);
		pm.registerEvents(new NestOpen(), this);
		log.info(mm.CONSOLE_NAME + "Events successfully registered!");
	}
	private void registerCommands() {
		getCommand("nestplus").setExecutor(new Commands());
		log.info(mm.CONSOLE_NAME + "Commands successfully registered!");
	}
	
	//------GETTERS-------
	public Logger getLog() {
		return log;
	}
	public MessageManager getMessages() {
		return mm;
	}
	public ConfigManager getConfigManager() {
		return cm;
	}
}
