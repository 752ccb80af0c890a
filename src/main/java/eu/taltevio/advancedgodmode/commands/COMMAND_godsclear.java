/*
 * Empties Main.godmode for /godsclear and reports how many entries it disabled. Player senders
 * with godmode.use clear the whole list in one call, and the affected players are not messaged.
 * Other senders walk the online players instead, removing and notifying each one found in the
 * list. The reported count is read before any removal.
 */
package eu.taltevio.advancedgodmode.commands;

import eu.taltevio.advancedgodmode.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_godsclear implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
	
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("godmode.use")) {
				if(args.length == 0) {
					
					if(Main.godmode.size() != 0) {
						
						if(Main.godmode.size() == 1) {
							
							// The message is built before clear(), so size() still holds the
							// pre-clear count.
							p.sendMessage("§4System §7» §cDisabled §fGodmode of §e" + Main.godmode.size() + " §fplayer.");
							Main.godmode.clear();
							
							
						} else {
							p.sendMessage("§4System §7» §cDisabled §fGodmode of §e" + Main.godmode.size() + " §fplayers.");
							Main.godmode.clear();
						}
						
					} else {
						p.sendMessage("§4System §7» §cDisabled §fGodmode of §enobody§f.");
						// Clearing an already empty list does nothing, but it keeps this branch
						// the same as the others.
						Main.godmode.clear();
					}
					
				} else {
					p.sendMessage("§cError §7» §cUsage§7: §c/godsclear");
				}
			} else {
				p.sendMessage("§cError §7» §cYou are not allowed to perform this action.");
			}
		} else {
			
			// The console path needs no permission and accepts only zero arguments.
			if(args.length == 0) {
				
				if(Main.godmode.size() != 0) {
					
					if(Main.godmode.size() == 1) {
						cs.sendMessage("§4System §7| §cDisabled §fGodmode of §e" + Main.godmode.size() + " §fplayer.");
						
						
						// Iterating the server's online players rather than the list avoids
						// changing the list while looping over it. List entries for players who
						// are not online are left in place.
						for(Player a : Bukkit.getServer().getOnlinePlayers()) {
							
							if(Main.godmode.contains(a)) {
								Main.godmode.remove(a);
								a.sendMessage("§4System §7» §fGodmode was §cdisabled§f.");
							}
							
						}
						
						
					} else {
						cs.sendMessage("§4System §7| §cDisabled §fGodmode of §e" + Main.godmode.size() + " §fplayers.");
						for(Player a : Bukkit.getServer().getOnlinePlayers()) {
							
							if(Main.godmode.contains(a)) {
								Main.godmode.remove(a);
								a.sendMessage("§4System §7» §fGodmode was §cdisabled§f.");
							}
							
						}
					}
					
				} else {
					cs.sendMessage("§4System §7| §cDisabled §fGodmode of §enobody§f.");
				}
				
				
			} else {
				cs.sendMessage("§cError §7| §cUsage§7: §c/godsclear");
			}
			
			
			
		}
		
		return false;
	}

}
