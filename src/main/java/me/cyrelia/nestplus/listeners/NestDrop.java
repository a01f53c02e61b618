/*
 * Listens for block breaks. When the broken block is a leaf block and a random roll passes the
 * configured chance, it drops one nest item built from the configured material, name and lore at
 * that block.
 */
package me.cyrelia.nestplus.listeners;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.cyrelia.nestplus.Core;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Leaves;

public class NestDrop implements Listener{

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onNestDrop(BlockBreakEvent ev) {
		Block b = ev.getBlock();
		
		if(b.getState().getData() instanceof Leaves) {
			// Breaks already cancelled by another listener produce no nest.
			if(ev.isCancelled()) return;
			
			// The roll uses nextFloat in [0, 1), so a configured chance of 0 never drops and a
			// chance of 1 or more always drops.
			Random r = new Random();
			
			// With drop-chance 0.3, about 30% of leaf breaks drop a nest.
			if(r.nextFloat() < Core.getInstance().getConfigManager().getDropChance()) {
				Location loc = b.getLocation();
				ItemStack nest = new ItemStack(Core.getInstance().getConfigManager().getMaterial());
				nest.setAmount(1);
				ItemMeta im = nest.getItemMeta();
				im.setDisplayName(Core.getInstance().getConfigManager().getName());
				List<String> lore = new ArrayList<>();
				for(String loreLine : Core.getInstance().getConfigManager().getLore()) {
					// The name arrives already colour-translated from ConfigManager, but the lore
					// is stored raw, so its & codes are converted here.
					lore.add(ChatColor.translateAlternateColorCodes('&', loreLine));
				}
				im.setLore(lore);
				nest.setItemMeta(im);
				loc.getWorld().dropItem(loc, nest);
			}
		}
	}
	
}
