// Stand-in for a Minecraft server: loads a plugin jar, then runs console lines from standard input.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final List<Player> players = new ArrayList<>();
	final PluginManager pluginManager = new PluginManager();
	public final Map<String, Command> commands = new HashMap<>();

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			server.commands.put((String) name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		String line;
		while(in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
			server.run(line.split(" "));
		}
		plugin.onDisable();
	}

	void run(String[] w) throws Exception {
		if(w[0].equals("join")) {
			String name = w[1];
			boolean op = w.length > 2 && w[2].equals("op");
			players.add(new Player() {

				public String getName() {
					return name;
				}

				public boolean hasPermission(String permission) {
					return op;
				}

				public void sendMessage(String message) {
					System.out.println("[" + name + "] " + message);
				}
			});
		} else if(w[0].equals("damage")) {
			EntityDamageEvent event = new EntityDamageEvent(Bukkit.getPlayerExact(w[1]));
			pluginManager.callEvent(event);
			System.out.println(w[1] + (event.isCancelled() ? " took no damage" : " took damage"));
		} else {
			CommandSender sender = Bukkit.getConsoleSender();
			if(w[0].equals("as")) {
				sender = Bukkit.getPlayerExact(w[1]);
				w = Arrays.copyOfRange(w, 2, w.length);
			}
			Command command = commands.get(w[0]);
			// The boolean from onCommand is ignored here, unlike Bukkit, where a false result
			// makes the server send the command's usage text from plugin.yml to the sender.
			command.executor.onCommand(sender, command, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
	}
}
