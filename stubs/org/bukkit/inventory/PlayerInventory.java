// Stands in for Bukkit's PlayerInventory and EntityEquipment: the first stack is the main hand.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	
	private final List<ItemStack> items = new ArrayList<>();
	
	public ItemStack getItemInMainHand() {
		return items.isEmpty() ? null : items.get(0);
	}
	/**
	 * Merges without a stack-size cap, where Bukkit splits full stacks.
	 */
	public void addItem(ItemStack item) {
		for(ItemStack is : items) {
			if(is.isSimilar(item)) {
				is.setAmount(is.getAmount() + item.getAmount());
				return;
			}
		}
		items.add(item.clone());
	}
	public void removeItem(ItemStack item) {
		for(ItemStack is : items) {
			if(is.isSimilar(item)) {
				is.setAmount(is.getAmount() - item.getAmount());
				if(is.getAmount() <= 0) items.remove(is);
				return;
			}
		}
	}
}
