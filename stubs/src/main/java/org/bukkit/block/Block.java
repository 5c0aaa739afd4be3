// Stand-in for the Bukkit server API: one place in a World's store, type 0 where nothing was set.
package org.bukkit.block;

import java.util.Map;

public class Block {
	private final Map<String, Integer> types;
	private final String key;

	public Block(Map<String, Integer> types, String key) {
		this.types = types;
		this.key = key;
	}

	public int getTypeId() {
		return types.getOrDefault(key, 0);
	}

	public void setTypeId(int type) {
		types.put(key, type);
	}
}
