// Stands in for Bukkit's Player: Steve, who prints the messages sent to him.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	
	public final List<String> messages = new ArrayList<>();
	private final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	
	public Player(Location location) {
		this.location = location;
	}
	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("To Steve: " + message);
	}
	@Override
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}
	public void addPermission(String node) {
		permissions.add(node);
	}
	public GameMode getGameMode() {
		return gameMode;
	}
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}
	public Location getLocation() {
		return location;
	}
	public PlayerInventory getInventory() {
		return inventory;
	}
	/**
	 * The inventory itself, not a separate EntityEquipment.
	 */
	public PlayerInventory getEquipment() {
		return inventory;
	}
}
