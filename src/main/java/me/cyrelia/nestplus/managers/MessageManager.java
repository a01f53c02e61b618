/*
 * Loads the plugin's chat and console texts from lang.yml, first writing any missing defaults. The
 * texts are exposed as public fields that other classes read directly, and loadMessages rereads
 * them on reload.
 */
package me.cyrelia.nestplus.managers;

import me.cyrelia.nestplus.Core;

import net.md_5.bungee.api.ChatColor;

public class MessageManager {
	
	private FileManager lang = new FileManager("/lang.yml");
	
	/*-----VARIABLES-----*/
	public String CONSOLE_NAME, INGAME_NAME;
	public String NO_PERM;
	public String RELOAD;
	
	/**
	 * Defaults are saved before loading, so each key read below has a value.
	 */
	public MessageManager() {
		saveDefaults();
		loadMessages();
	}
	
	public void saveDefaults() {
		lang.getConfig().addDefault("console-name", "[NestPlus] ");
		lang.getConfig().addDefault("in-game-name", "&0[&6Nest&aPlus&0]&r ");
		
		lang.getConfig().addDefault("no-perm", "&cYou don't have permission to do that!");
		lang.getConfig().addDefault("reload-config", "&aSuccessfully reloaded!");
		
		lang.getConfig().options().copyDefaults(true);
		
		lang.save();
	}
	public void save() {
		lang.save();
	}
	public void loadMessages() {
		lang.reload();
		
		// The console prefix is kept as written, while the in-game texts have their & colour codes
		// converted for chat.
		CONSOLE_NAME = lang.getConfig().getString("console-name");
		INGAME_NAME = ChatColor.translateAlternateColorCodes('&', lang.getConfig().getString("in-game-name"));
		NO_PERM = ChatColor.translateAlternateColorCodes('&', lang.getConfig().getString("no-perm"));
		RELOAD = ChatColor.translateAlternateColorCodes('&', lang.getConfig().getString("reload-config"));
		
		Core.getInstance().getLog().info(CONSOLE_NAME + " lang.yml is loaded!");
	}
}
