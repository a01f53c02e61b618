// Stands in for Bukkit's BlockState: its legacy data is Leaves for leaves blocks.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.material.Leaves;

public class BlockState {
	
	private final Material type;
	
	public BlockState(Material type) {
		this.type = type;
	}
	public Object getData() {
		// Non-leaves give null here; Bukkit returns MaterialData.
		return type.name().endsWith("_LEAVES") ? new Leaves() : null;
	}
}
