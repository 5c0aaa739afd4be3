// Stand-in for the Bukkit server API: a listener for player events, doing nothing unless overridden.
package org.bukkit.event.player;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener {
	public void onPlayerMove(PlayerMoveEvent event) {
	}
}
