/*
 * Drives FlatEarth as a server would: stray builds a world with bedrock-like type 7 layers around
 * 10,10, move enables the plug-in on a fresh Server and fires one PlayerMoveEvent there, and
 * column reads four layers as one string. The tests then compare columns inside the square of
 * radius CheckRadius against columns one step outside it.
 */
package de.vellelio.flames.flatearth;

import static org.junit.Assert.assertEquals;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.World.Environment;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.Test;

public class FlatEarthTest {
	/**
	 * With R at 2 the square spans 8..12, so the checks at 7 and 13 fall just outside it.
	 */
	static final int R = FlatEarth.CheckRadius;

	/** Type 7 at y 1 and y 126 in and just around the square at 10,10, and type 3 at y 1 under the player. */
	static World stray(Environment environment) {
		World world = new World(environment);
		// Fills R+1 beyond the square, giving a ring of columns whose layers must stay unchanged.
		for (int i = 10 - R - 1; i <= 10 + R + 1; i++)
			for (int j = 10 - R - 1; j <= 10 + R + 1; j++) {
				world.getBlockAt(i, 1, j).setTypeId(7);
				world.getBlockAt(i, 126, j).setTypeId(7);
			}
		// Type 3 marks the player's own column, so its result can be told apart from the rest of
		// the square.
		world.getBlockAt(10, 1, 10).setTypeId(3);
		return world;
	}

	/** A player moves to 10,10 through the plug-in, as the server loads it. */
	static World move(Environment environment, String... permissions) {
		World world = stray(environment);
		FlatEarth plugin = new FlatEarth();
		// The server is set before onEnable, which reaches the PluginManager through it.
		plugin.setServer(new Server());
		plugin.onEnable();
		plugin.getServer().getPluginManager().callEvent(new PlayerMoveEvent(new Player(world, new Location(10, 10), permissions)));
		return world;
	}

	/** The type ids at y 0, 1, 126 and 127. */
	static String column(World w, int x, int z) {
		// Places never set read 0, so untouched columns give "0 7 7 0".
		return w.getBlockAt(x, 0, z).getTypeId() + " " + w.getBlockAt(x, 1, z).getTypeId() + " "
				+ w.getBlockAt(x, 126, z).getTypeId() + " " + w.getBlockAt(x, 127, z).getTypeId();
	}

	@Test
	public void normalWorldKeepsOneFloorLayerInTheSquare() {
		World w = move(Environment.NORMAL, "flatearth.flatearth");
		// Inside the square the expected result is 7 at y 0 and 1 at y 1, with the roof left as it
		// was.
		assertEquals("7 1 7 0", column(w, 10 - R, 10 - R));
		assertEquals("7 1 7 0", column(w, 10 + R, 10 + R));
		assertEquals("7 3 7 0", column(w, 10, 10));
		assertEquals("0 7 7 0", column(w, 10, 10 - R - 1));
		assertEquals("0 7 7 0", column(w, 10, 10 + R + 1));
		assertEquals("0 7 7 0", column(w, 10 + R + 1, 10));
	}

	@Test
	public void netherAlsoKeepsOneRoofLayer() {
		World w = move(Environment.NETHER, "flatearth.flatearth");
		// In the nether y 126 is expected to become 87 and y 127 to become 7.
		assertEquals("7 1 87 7", column(w, 10 - R, 10 + R));
		assertEquals("0 7 7 0", column(w, 10, 10 - R - 1));
	}

	@Test
	public void otherWorldsAndPlayersWithoutThePermissionChangeNothing() {
		// THE_END with the permission, and a nether player without it, both leave the column as
		// built.
		assertEquals("0 3 7 0", column(move(Environment.THE_END, "flatearth.flatearth"), 10, 10));
		assertEquals("0 3 7 0", column(move(Environment.NETHER, "other.permission"), 10, 10));
	}

	@Test
	public void bukkitListenerFlattensWithoutThePermission() {
		World w = stray(Environment.NORMAL);
		// Calls the listener directly with a player holding no permissions, skipping the server
		// and onEnable.
		new de.vellelio.flames.bukkit.flatearth.FlatearthPlayerListener(new FlatEarth())
				.onPlayerMove(new PlayerMoveEvent(new Player(w, new Location(10, 10))));
		assertEquals("7 1 7 0", column(w, 10 + R, 10 + R));
		assertEquals("0 7 7 0", column(w, 10, 10 - R - 1));
	}
}
