/*
 * Reports whether a player holds the permission name "flatearth.flatearth", by exact string match
 * in the stubs shown.
 */
package de.vellelio.flames.flatearth;

import org.bukkit.entity.Player;

public class FlatEarthPermissions {
	
	public static boolean flatearth(Player player){
		return player.hasPermission("flatearth.flatearth");
	}
}
