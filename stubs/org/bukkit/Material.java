// Stands in for Bukkit's Material.
package org.bukkit;

public enum Material {
	DEAD_BUSH, OAK_LEAVES, DIRT, STICK, FEATHER
}
