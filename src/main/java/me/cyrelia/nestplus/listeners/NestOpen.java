/*
 * Opens a nest on right-click. The held item counts as a nest only if it matches both the
 * configured material and the configured display name. Outside creative mode one nest is consumed,
 * and then each drop entry from ConfigManager is rolled independently, so several item kinds can
 * drop at the player's feet.
 */
package me.cyrelia.nestplus.listeners;

import java.util.Random;

import me.cyrelia.nestplus.Core;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class NestOpen implements Listener {
	
	@EventHandler
	public void onNestOpen(PlayerInteractEvent ev) {
		Action act = ev.getAction();
		Player p = ev.getPlayer();
		
		if(act.equals(Action.RIGHT_CLICK_AIR) || act.equals(Action.RIGHT_CLICK_BLOCK)) {
			// The event fires once per hand, and keeping only the main-hand call stops a nest from
			// opening twice.
			if(ev.getHand() != EquipmentSlot.HAND) return;
			if(p.getEquipment().getItemInMainHand() == null) return;
			
			ItemStack is = p.getEquipment().getItemInMainHand();
			if(!is.getType().equals(Core.getInstance().getConfigManager().getMaterial())) return;
			if(!(is.hasItemMeta() && (is.getItemMeta().getDisplayName().equals(Core.getInstance().getConfigManager().getName())))) return;
			
			// Cancelling before the permission check keeps the item from being used normally even
			// when opening is denied.
			ev.setCancelled(true);
			if(!p.hasPermission("nestplus.open")) {
				p.sendMessage(Core.getInstance().getMessages().INGAME_NAME + Core.getInstance().getMessages().NO_PERM);
				return;
			}
			if(!p.getGameMode().equals(GameMode.CREATIVE)) {
				ItemStack removable = is.clone();
				removable.setAmount(1);
				p.getInventory().removeItem(removable);
			}
			
			// each entry is "MATERIAL:min:max:chance"
			for(String drop : Core.getInstance().getConfigManager().getDropList()) {
				try {
					String[] splitted = drop.split(":");
					String name = splitted[0];
					int mindrop = Integer.parseInt(splitted[1]);
					int maxdrop = Integer.parseInt(splitted[2]);
					float dropchance = Float.parseFloat(splitted[3]);
					Random r = new Random();
					
					if(r.nextFloat() < dropchance) {
						Location loc = p.getLocation();
						ItemStack dropItem = new ItemStack(Material.valueOf(name));
						// The count is uniform from min to max; for STICK:3:7 this is nextInt(5),
						// which gives 0..4, plus 3, so 3..7.
						dropItem.setAmount(r.nextInt(maxdrop - mindrop + 1) + mindrop);
						loc.getWorld().dropItem(loc, dropItem);
					}
				} catch(Exception ex) {
					// A bad entry, such as an unknown material name or a maximum below the
					// minimum, throws and is logged and skipped without stopping the other
					// entries.
					Core.getInstance().getLog().warning(Core.getInstance().getMessages().CONSOLE_NAME + "Something went wrong with that drop: " + drop);
				}
			}
		}
	}
	
}
