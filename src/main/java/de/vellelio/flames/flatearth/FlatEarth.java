package de.vellelio.flames.flatearth;

import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: registers the listener that flattens around moving players.
 */
public class FlatEarth extends JavaPlugin {
	
	/**
	 * The tests read this as R, so their expected squares follow any change here.
	 */
	public static int CheckRadius = 2;
	
	@Override
	public void onEnable(){
		getServer().getPluginManager().registerEvent(Event.Type.PLAYER_MOVE, new FlatearthPlayerListener(this), Event.Priority.Normal, this);
	}
}
