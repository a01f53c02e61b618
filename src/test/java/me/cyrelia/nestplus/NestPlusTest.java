/*
 * Drives the NestPlus plug-in end to end: each test writes config.yml under a temporary server
 * root, loads the plug-in through Server.load, then feeds it text lines via Server.run or events
 * posted to the plug-in manager. The tests then check the messages sent to the player, the items
 * dropped into the world, the files on disk and the logger output. The messages and dropped fields
 * are the Server's live lists, so they gather everything recorded since start.
 */
package me.cyrelia.nestplus;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NestPlusTest {
	
	/**
	 * The refusal text the plug-in sends, with its & colour codes already turned into §.
	 */
	private static final String NO_PERM = "§0[§6Nest§aPlus§0]§r §cYou don't have permission to do that!";
	// Nests always drop; so do STICK and FEATHER, around an entry of no real material.
	private static final String SURE = """
			nest:
			  drop-chance: 1
			drops:
			  STICK: {minimum-drop: 3, maximum-drop: 7, drop-chance: 1}
			  NOPE: {drop-chance: 1}
			  FEATHER: {minimum-drop: 2, maximum-drop: 2, drop-chance: 1}
			""";
	
	@TempDir
	File dir;
	Server server = new Server();
	List<String> messages = server.player.messages;
	List<ItemStack> dropped = server.world.items;
	
	//------HELPERS------
	// Loads the plug-in as the server does, over the given config.yml.
	private void start(String config) throws Exception {
		// Files.writeString does not create folders, so plugins/NestPlus must exist first.
		file("config.yml").getParentFile().mkdirs();
		Files.writeString(file("config.yml").toPath(), config);
		server.load(dir);
	}
	private File file(String name) {
		return new File(dir, "plugins/NestPlus/" + name);
	}
	/**
	 * Changes the file on disk only; the plug-in sees the change after a reload.
	 */
	private void edit(String name, String from, String to) throws Exception {
		Files.writeString(file(name).toPath(), Files.readString(file(name).toPath()).replace(from, to));
	}
	private int inHand() {
		return server.player.getEquipment().getItemInMainHand().getAmount();
	}
	
	@Test
	void enableWritesEveryDefaultKeepsSetValuesAndRegisters() throws Exception {
		start("nest:\n  name: '&cOld'\n");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file("config.yml"));
		// getString reads numbers and lists as text, so 0.3 stays "0.3" and the lore prints as a
		// list whose first line is empty.
		Map.of("nest.material", "DEAD_BUSH", "nest.name", "&cOld", "nest.drop-chance", "0.3", "nest.lore", "[, &bRight click to open]",
				"drops.STICK.minimum-drop", "3", "drops.STICK.maximum-drop", "7", "drops.STICK.drop-chance", "0.6")
				.forEach((key, value) -> assertEquals(value, config.getString(key), key));
		YamlConfiguration lang = YamlConfiguration.loadConfiguration(file("lang.yml"));
		for(String key : List.of("console-name", "in-game-name", "no-perm", "reload-config")) assertNotNull(lang.getString(key), key);
		assertInstanceOf(Commands.class, server.plugin.getCommand("nestplus").getExecutor());
		server.plugin.onDisable();
		assertNull(Core.getInstance());
	}
	
	//------COMMANDS------
	@Test
	void detailsComeFromPluginYmlAndOtherSubcommandsListCommands() throws Exception {
		start("");
		server.run("/nestplus");
		assertTrue(messages.containsAll(List.of("§aVersion: §b1.0", "§aDescription: §bNests drop from leaves and open into items.")));
		server.run("/nestplus help");
		server.run("nestplus anything");
		// The bare command sent five lines of details; help and the unknown word, typed here
		// without the slash, each send the same three-line list.
		assertEquals(List.of("§b=========[§aCommands§b]=========", "§6/nestplus §ahelp§f : Use it for list commands."), messages.subList(5, 7));
		assertEquals(messages.subList(5, 8), messages.subList(8, 11));
	}
	
	@Test
	void reloadNeedsPermissionAndReadsTheFilesAgain() throws Exception {
		start("");
		edit("config.yml", "&6Nest", "&cBox");
		edit("lang.yml", "&aSuccessfully reloaded!", "Done");
		server.run("/nestplus reload");
		// Without the node the reload is refused and the old name stays loaded.
		assertEquals(List.of(NO_PERM), messages);
		assertEquals("§6Nest", Core.getInstance().getConfigManager().getName());
		server.run("perm nestplus.reload");
		server.run("/nestplus reload");
		assertEquals("§0[§6Nest§aPlus§0]§r Done", messages.get(1));
		assertEquals("§cBox", Core.getInstance().getConfigManager().getName());
	}
	
	//------NEST-DROP------
	@Test
	void breakingLeavesDropsOneNestButNotWhenCancelledOrOtherBlocks() throws Exception {
		start(SURE);
		server.run("break");
		// With drop-chance 1, one break gives exactly one nest, printed as amount, material, name
		// and lore.
		assertEquals("[1 DEAD_BUSH §6Nest [, §bRight click to open]]", dropped.toString());
		// Neither a cancelled break nor a block that is not leaves may drop a nest, so the count
		// stays 1.
		BlockBreakEvent cancelled = new BlockBreakEvent(server.leaves);
		cancelled.setCancelled(true);
		server.getPluginManager().callEvent(cancelled);
		server.getPluginManager().callEvent(new BlockBreakEvent(new Block(Material.DIRT, new Location(server.world))));
		assertEquals(1, dropped.size());
	}
	
	//------NEST-OPEN------
	@Test
	void openingUsesOneNestAndDropsEachGoodEntry() throws Exception {
		start(SURE);
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
		Bukkit.getLogger().addHandler(handler);
		// Two breaks and a pickup leave one stack of two nests in hand; use then right-clicks once
		// with each hand.
		for(String line : List.of("break", "break", "pickup", "perm nestplus.open", "use")) server.run(line);
		assertEquals(1, inHand());
		assertTrue(dropped.get(0).getType() == Material.STICK && dropped.get(0).getAmount() >= 3 && dropped.get(0).getAmount() <= 7);
		// FEATHER has minimum and maximum 2, so it drops exactly 2; the NOPE entry drops nothing,
		// so FEATHER comes second.
		assertEquals("2 FEATHER", dropped.get(1).toString());
		// StreamHandler buffers its output, so it must be flushed before the log is read.
		handler.flush();
		assertTrue(log.toString().contains("[NestPlus] Something went wrong with that drop: NOPE:0:0:1.0"));
	}
	
	@Test
	void openingNeedsPermissionAndTheNestNameAndKeepsTheNestInCreative() throws Exception {
		start(SURE);
		for(String line : List.of("break", "break", "pickup")) server.run(line);
		PlayerInteractEvent click = new PlayerInteractEvent(server.player, Action.RIGHT_CLICK_BLOCK, EquipmentSlot.HAND);
		server.getPluginManager().callEvent(click);
		// A click without the open node is cancelled and refused, and it neither uses the nest nor
		// drops anything.
		assertTrue(click.isCancelled());
		assertEquals(List.of(NO_PERM), messages);
		assertEquals(2, inHand());
		assertTrue(dropped.isEmpty());
		server.player.addPermission("nestplus.open");
		server.player.setGameMode(GameMode.CREATIVE);
		server.run("use");
		// In creative the nest opens and drops the stick and the feather, yet the hand keeps both
		// nests.
		assertEquals(2, inHand());
		assertEquals(2, dropped.size());
		// An item of the nest material under another name is no nest.
		ItemStack hand = server.player.getEquipment().getItemInMainHand();
		ItemMeta im = hand.getItemMeta();
		im.setDisplayName("Bush");
		// getItemMeta returns a copy, so the renamed meta must be set back on the stack.
		hand.setItemMeta(im);
		server.run("use");
		assertEquals(2, dropped.size());
	}
}
