/*
 * Plugin entry point. On enable it prints a console banner, registers the damage listener and
 * binds the three command executors. On disable it prints a matching banner. It also owns the
 * static godmode list that every command class reads and changes.
 */
package eu.taltevio.advancedgodmode.main;

import eu.taltevio.advancedgodmode.commands.COMMAND_god;
import eu.taltevio.advancedgodmode.commands.COMMAND_gods;
import eu.taltevio.advancedgodmode.commands.COMMAND_godsclear;
import eu.taltevio.advancedgodmode.listener.DamageListener;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Static, so all executors share it. It does no duplicate check itself; callers check contains
	 * before add.
	 */
	public static ArrayList<Player> godmode = new ArrayList<>();
	
	
	
	/**
	 * Printed in both the enable and disable banners.
	 */
	String version = "1.0";
	
	@Override
	public void onEnable() {
		
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§4AdvancedGodmode §8| §7System §aenabled");
		Bukkit.getConsoleSender().sendMessage("§4AdvancedGodmode §8| §7Version " + version);
		Bukkit.getConsoleSender().sendMessage("§4AdvancedGodmode §8| §7Made by examplecoder");
		Bukkit.getConsoleSender().sendMessage("");
		
		// The listener is registered before the commands.
		registerEvents();
		registerCommands();
		
		
		
	}
	
	
	@Override
	public void onDisable() {
		
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§4AdvancedGodmode §8| §7System §4disabled");
		Bukkit.getConsoleSender().sendMessage("§4AdvancedGodmode §8| §7Version " + version);
		Bukkit.getConsoleSender().sendMessage("§4AdvancedGodmode §8| §7Made by examplecoder");
		Bukkit.getConsoleSender().sendMessage("");
		
	}
	
	
	
	public void registerEvents() {
		
		PluginManager pm = Bukkit.getPluginManager();
		
		pm.registerEvents(new DamageListener(), this);
		
	}
	
	
	public void registerCommands() {
		
		// getCommand returns null for a name not declared in the plugin description. So "god",
		// "gods" and "godsclear" must each be declared there, or setExecutor throws a
		// NullPointerException.
		getCommand("god").setExecutor(new COMMAND_god());
		getCommand("gods").setExecutor(new COMMAND_gods());
		getCommand("godsclear").setExecutor(new COMMAND_godsclear());
		
	}
	
}
