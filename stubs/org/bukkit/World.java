// Stands in for Bukkit's World: prints the items dropped into it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
	
	public final List<ItemStack> items = new ArrayList<>();
	
	/**
	 * Returns no Item entity, unlike Bukkit.
	 */
	public void dropItem(Location loc, ItemStack item) {
		items.add(item);
		System.out.println("Dropped " + item);
	}
}
