/*
 * Cancels each damage event whose entity Main.godmode contains, so entities held in that
 * collection take no damage.
 */
package eu.taltevio.advancedgodmode.listener;

import eu.taltevio.advancedgodmode.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamageListener implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		
		if(Main.godmode.contains(e.getEntity())) {
			e.setCancelled(true);
		}
		
	}

}
