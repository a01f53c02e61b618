// Stands in for Bukkit's Bukkit.
package org.bukkit;

import java.util.logging.Logger;

public class Bukkit {
	
	private static Server server;
	
	public static Server getServer() {
		return server;
	}
	/**
	 * Replaces any earlier server, where Bukkit throws on a second call.
	 */
	public static void setServer(Server s) {
		server = s;
	}
	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}
}
