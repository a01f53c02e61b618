// Stands in for the Minecraft server: loads the plug-in and plays one player, Steve, from standard input.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit's Server interface, this class scripts one world, player and leaves block from
 * text lines.
 */
public class Server {
	
	private final PluginManager pluginManager = new PluginManager();
	public final World world = new World();
	public final Player player = new Player(new Location(world));
	public final Block leaves = new Block(Material.OAK_LEAVES, new Location(world));
	public JavaPlugin plugin;
	
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File("."));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) server.run(in.nextLine().trim());
		server.plugin.onDisable();
	}
	
	// Loads the plug-in into plugins/<name>/ under the folder and enables it.
	public void load(File folder) throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getName()));
		// Set after init and before onEnable; Bukkit sets its server once, before any plug-in
		// loads.
		Bukkit.setServer(this);
		plugin.onEnable();
	}
	
	// One line of input: a verb, or a command Steve types.
	public void run(String line) throws ReflectiveOperationException {
		if(line.startsWith("perm ")) {
			player.addPermission(line.substring(5));
		} else if(line.equals("break")) {
			pluginManager.callEvent(new BlockBreakEvent(leaves));
		} else if(line.equals("pickup")) {
			for(ItemStack item : world.items) player.getInventory().addItem(item);
			world.items.clear();
		} else if(line.equals("use")) {
			for(EquipmentSlot hand : EquipmentSlot.values()) pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, hand));
		} else {
			String[] words = line.replaceFirst("^/", "").split(" ");
			Command cmd = plugin.getCommand(words[0]);
			if(cmd == null) System.out.println("Unknown command");
			else cmd.getExecutor().onCommand(player, cmd, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
