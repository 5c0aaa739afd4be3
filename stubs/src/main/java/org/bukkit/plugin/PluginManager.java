// Stand-in for the Bukkit server API: keeps the registered listeners and hands each event to them.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<PlayerListener> listeners = new ArrayList<>();

	/**
	 * Unlike Bukkit, type and priority are ignored.
	 */
	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, JavaPlugin plugin) {
		listeners.add((PlayerListener) listener);
	}

	public void callEvent(Event event) {
		for (PlayerListener listener : listeners) {
			listener.onPlayerMove((PlayerMoveEvent) event);
		}
	}
}
