// Stand-in for the Bukkit server API: a world that keeps block type ids in memory.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;

public class World {
	public enum Environment { NORMAL, NETHER, THE_END }

	private final Environment environment;
	private final Map<String, Integer> types = new HashMap<>();

	public World(Environment environment) {
		this.environment = environment;
	}

	public Environment getEnvironment() {
		return environment;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(types, x + "," + y + "," + z);
	}
}
