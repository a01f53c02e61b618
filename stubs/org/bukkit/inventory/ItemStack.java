// Stands in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	
	private final Material type;
	private int amount = 1;
	private ItemMeta meta;
	
	public ItemStack(Material type) {
		this.type = type;
	}
	public Material getType() {
		return type;
	}
	public int getAmount() {
		return amount;
	}
	public void setAmount(int amount) {
		this.amount = amount;
	}
	public boolean hasItemMeta() {
		return meta != null;
	}
	// A copy, as on a server; setItemMeta stores it.
	public ItemMeta getItemMeta() {
		return meta == null ? new ItemMeta() : meta.copy();
	}
	/**
	 * Null throws here; Bukkit clears the meta.
	 */
	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.copy();
	}
	/**
	 * A null stack throws here; Bukkit returns false.
	 */
	public boolean isSimilar(ItemStack other) {
		return type == other.type && Objects.equals(meta, other.meta);
	}
	@Override
	public ItemStack clone() {
		ItemStack is = new ItemStack(type);
		is.amount = amount;
		is.meta = meta == null ? null : meta.copy();
		return is;
	}
	@Override
	public String toString() {
		return amount + " " + type + (meta == null ? "" : " " + meta.getDisplayName() + " " + meta.getLore());
	}
}
