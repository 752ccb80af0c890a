/*
 * Reports how many entries Main.godmode holds, for /gods. Player senders need godmode.use and must
 * give no arguments. Other senders get the count whatever arguments they pass.
 */
package eu.taltevio.advancedgodmode.commands;

import eu.taltevio.advancedgodmode.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_gods implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
	
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("godmode.use")) {
				
				if(args.length == 0) {
					
					// A size of zero prints "nobody". A size of one uses singular wording: a size
					// of 1 gives "1 Player", while 3 gives "3 Players".
					if(Main.godmode.size() != 0) {
						
						if(Main.godmode.size() == 1) {
							p.sendMessage("§4System §7» §fThere is currently §e" + Main.godmode.size() + " §fPlayer in Godmode.");
						} else {
							p.sendMessage("§4System §7» §fThere are currently §e" + Main.godmode.size() + " §fPlayers in Godmode.");
						}
						
					} else {
						p.sendMessage("§4System §7» §fThere is currently §enobody §fin Godmode.");
					}
					
					
				} else {
					p.sendMessage("§cError §7» §cUsage§7: §c/gods");
				}
				
			} else {
				p.sendMessage("§cError §7» §cYou are not allowed to perform this action.");
			}
		} else {
			
			// There is no permission or argument check on this branch.
			if(Main.godmode.size() != 0) {
				
				if(Main.godmode.size() == 1) {
					cs.sendMessage("§4System §7| §fThere is currently §e" + Main.godmode.size() + " §fPlayer in Godmode.");
				} else {
					cs.sendMessage("§4System §7| §fThere are currently §e" + Main.godmode.size() + " §fPlayers in Godmode.");
				}
				
			} else {
				cs.sendMessage("§4System §7| §fThere is currently §enobody §fin Godmode.");
			}
		}
		
		
		return false;
	}

}
