/*
 * Toggles a player's entry in the shared Main.godmode list for the /god command. A player sender
 * with godmode.use toggles themselves when giving no argument, or toggles a named online player
 * when giving one argument. A non-player sender must name exactly one online player. Each toggle
 * checks contains before add or remove, so this path never adds a player twice, and both the
 * sender and the target are told the new state.
 */
package eu.taltevio.advancedgodmode.commands;

import eu.taltevio.advancedgodmode.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_god implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
	
		// Player senders pass a permission check and may leave out the target. Other senders skip
		// that check but must name one player.
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("godmode.use")) {
				if(args.length == 0) {
					
					if(!Main.godmode.contains(p)) {
						Main.godmode.add(p);
						p.sendMessage("§4System §7» §fGodmode was §aenabled§f.");
					} else {
						Main.godmode.remove(p);
						p.sendMessage("§4System §7» §fGodmode was §cdisabled§f.");
					}
					
				} else if(args.length == 1) {
					
					// getPlayerExact only matches the full name of an online player and returns
					// null otherwise, so "Ste" will not find "Steve".
					Player t = Bukkit.getPlayerExact(args[0]);
					if(t != null) {
						
						// Naming yourself falls through to the self-toggle, so you get one message
						// instead of both the sender and target messages.
						if(t != p) {
							if(!Main.godmode.contains(t)) {
								Main.godmode.add(t);
								p.sendMessage("§4System §7» §fYou §aenabled §fGodmode for " + t.getName() + ".");
								t.sendMessage("§4System §7» §fGodmode was §aenabled§f.");
							} else {
								Main.godmode.remove(t);
								p.sendMessage("§4System §7» §fYou §cdisabled §fGodmode for " + t.getName() + ".");
								t.sendMessage("§4System §7» §fGodmode was §cdisabled§f.");
							}
						} else {
							
							if(!Main.godmode.contains(p)) {
								Main.godmode.add(p);
								p.sendMessage("§4System §7» §fGodmode was §aenabled§f.");
							} else {
								Main.godmode.remove(p);
								p.sendMessage("§4System §7» §fGodmode was §cdisabled§f.");
							}
							
						}
						
					} else {
						p.sendMessage("§cError §7» §cThis player is not online.");
					}
					
				} else {
					// Reached with two or more arguments.
					p.sendMessage("§cError §7» §cUsage§7: §c/god [<player>]");
				}
			} else {
				p.sendMessage("§cError §7» §cYou are not allowed to perform this action.");
			}
		} else {
			
			if(args.length == 1) {
				
					Player t = Bukkit.getPlayerExact(args[0]);
					// If the named player is not online, the console gets no reply at all.
					if(t != null) {
						
						if(t == cs) {
							
							return false;
							
						} else {
							
							if(!Main.godmode.contains(t)) {
								Main.godmode.add(t);
								cs.sendMessage("§4System §7| §fYou §aenabled §fGodmode for " + t.getName() + ".");
								t.sendMessage("§4System §7» §fGodmode was §aenabled§f.");
							} else {
								Main.godmode.remove(t);
								cs.sendMessage("§4System §7| §fYou §cdisabled §fGodmode for " + t.getName() + ".");
								t.sendMessage("§4System §7» §fGodmode was §cdisabled§f.");
							}
						}
						
					}
				
				
			} else {
				cs.sendMessage("§cError §7| §cUsage§7: §c/god <player>");
			}
			
			
			
		}
		
		return false;
	}

}
