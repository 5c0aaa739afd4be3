// Stand-in for the Bukkit server API: a player, its world, its place and the permission names it was given.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;

public class Player {
	private final World world;
	private final Location location;
	private final List<String> permissions;

	public Player(World world, Location location, String... permissions) {
		this.world = world;
		this.location = location;
		this.permissions = Arrays.asList(permissions);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Unlike Bukkit, ignores permission defaults.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}
}
