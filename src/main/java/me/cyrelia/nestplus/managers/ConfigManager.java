/*
 * Keeps the nest settings and the drop table from config.yml in memory. The constructor writes
 * defaults into the file and then loads it, and loadConfig can be called again later to reread the
 * file. Each drops section is flattened into a MATERIAL:min:max:chance string that NestOpen splits
 * back apart.
 */
package me.cyrelia.nestplus.managers;

import java.util.ArrayList;
import java.util.List;

import me.cyrelia.nestplus.Core;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;

public class ConfigManager {
	
	private FileManager config = new FileManager("/config.yml");
	
	//--------VARIABLES---------
	private List<String> droplist = new ArrayList<>();
	private float dropChance = 0.0f;
	private String nestName = null;
	private Material nestMat = null;
	private List<String> nestLore = new ArrayList<>();
	
	public ConfigManager() {
		// The default lore must be filled before saveDefaults runs, because saveDefaults registers
		// this list as the nest.lore default.
		nestLore.add("");
		nestLore.add("&bRight click to open");
		saveDefaults();
		loadConfig();
	}
	
	public void saveDefaults() {
		config.getConfig().addDefault("nest.material", Material.DEAD_BUSH.name());
		config.getConfig().addDefault("nest.name", "&6Nest");
		config.getConfig().addDefault("nest.drop-chance", 0.3d);
		config.getConfig().addDefault("nest.lore", nestLore);
		
		config.getConfig().addDefault("drops.STICK.minimum-drop", 3);
		config.getConfig().addDefault("drops.STICK.maximum-drop", 7);
		config.getConfig().addDefault("drops.STICK.drop-chance", 0.6d);
		
		// copyDefaults makes the save write any missing keys into the file while keeping values
		// already there.
		config.getConfig().options().copyDefaults(true);
		config.save();
	}
	public void save() {
		config.save();
	}
	public void loadConfig() {
		config.reload();
		
		// valueOf throws on a name that is not a Material constant, which ends the load at this
		// line.
		nestMat = Material.valueOf(config.getConfig().getString("nest.material"));
		nestName = ChatColor.translateAlternateColorCodes('&', config.getConfig().getString("nest.name"));
		nestLore = config.getConfig().getStringList("nest.lore");
		dropChance = (float) config.getConfig().getDouble("nest.drop-chance");
		
		// Clearing first lets a reload rebuild the table without duplicating entries.
		droplist.clear();
		for(String key : config.getConfig().getConfigurationSection("drops").getKeys(false)) {
			try {
				int mindrop = config.getConfig().getInt("drops." + key + ".minimum-drop");
				int maxdrop = config.getConfig().getInt("drops." + key + ".maximum-drop");
				float dropchance = (float) config.getConfig().getDouble("drops." + key + ".drop-chance");
				
				// The default STICK section becomes STICK:3:7:0.6.
				droplist.add(key + ":" + mindrop + ":" + maxdrop + ":" + dropchance);
			} catch(Exception ex) {
				Core.getInstance().getLogger().warning(Core.getInstance().getMessages().CONSOLE_NAME + "Error when loading this element: " + key);
			}
		}
		
		
		Core.getInstance().getLog().info(Core.getInstance().getMessages().CONSOLE_NAME + "config.yml is loaded!");
	}
	
	
	//----------GETTERS-----------
	public List<String> getDropList() {
		// Returns the live list, which loadConfig clears and refills in place.
		return this.droplist;
	}
	public float getDropChance() {
		return this.dropChance;
	}
	public String getName() {
		return this.nestName;
	}
	public Material getMaterial() {
		return this.nestMat;
	}
	public List<String> getLore() {
		return this.nestLore;
	}
	
	
	
}
