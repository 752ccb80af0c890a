// Stand-in for the Bukkit API: static access to the running stand-in server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static Player getPlayerExact(String name) {
		for(Player p : server.players) {
			// Case-sensitive here, unlike Bukkit's case-insensitive lookup.
			if(p.getName().equals(name)) {
				return p;
			}
		}
		return null;
	}
}
