// Stands in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Objects;

public class ItemMeta {
	
	private String displayName;
	private List<String> lore;
	
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String name) {
		displayName = name;
	}
	public List<String> getLore() {
		return lore;
	}
	public void setLore(List<String> lore) {
		this.lore = lore;
	}
	public ItemMeta copy() {
		ItemMeta im = new ItemMeta();
		im.displayName = displayName;
		// Shares the lore list, where Bukkit's clone gives its own.
		im.lore = lore;
		return im;
	}
	@Override
	public boolean equals(Object o) {
		return o instanceof ItemMeta im && Objects.equals(displayName, im.displayName) && Objects.equals(lore, im.lore);
	}
	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore);
	}
}
