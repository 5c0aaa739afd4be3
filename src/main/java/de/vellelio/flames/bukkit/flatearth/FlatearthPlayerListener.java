/*
 * Each player move event this listener receives rewrites blocks in a square around the player's
 * block position: layer 0 is forced to type id 7, and any type id 7 in layers 1 to 4 becomes type
 * id 1. In nether worlds it also forces layer 127 to type id 7 and turns type id 7 in layers 123
 * to 126 into type id 87. Worlds of any other environment are left as they are. The square's
 * half-width is the static FlatEarth.CheckRadius, read on every pass of each loop.
 */
package de.vellelio.flames.bukkit.flatearth;

import de.vellelio.flames.flatearth.FlatEarth;
import org.bukkit.World;
import org.bukkit.World.Environment;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;

public class FlatearthPlayerListener extends PlayerListener {
	
	private FlatEarth plugin = null;
	
	public FlatearthPlayerListener (FlatEarth instance){
		plugin = instance;
	}
	
	@Override
	public void onPlayerMove(PlayerMoveEvent event){
		Player player = event.getPlayer();
		World w = player.getWorld();
			// Block coordinates centre the square; the player's height is not used because fixed
			// layers are rewritten.
			int x = player.getLocation().getBlockX();
			int z = player.getLocation().getBlockZ();
					// A world that is neither nether nor normal matches no branch, so the event
					// changes nothing.
					if (w.getEnvironment() == Environment.NETHER) {
					    // x covers x-R to x+R inclusive, and z covers z-R to z+R. With R 2,
					    // x 10 and z 10, that is x 8..12 and z 8..12.
					    for (int i = x - FlatEarth.CheckRadius; i < x + FlatEarth.CheckRadius + 1; i++) {
					    	for (int j = z - FlatEarth.CheckRadius; j < z + FlatEarth.CheckRadius + 1; j++) {
					    		// Each block is read before it is written, so one already in the
					    		// wanted state is not set again; every layer below follows the
					    		// same check-then-set pattern.
					    		if (w.getBlockAt(i,0,j).getTypeId() != 7) { w.getBlockAt(i,0,j).setTypeId(7); }
					    		if (w.getBlockAt(i,1,j).getTypeId() == 7) { w.getBlockAt(i,1,j).setTypeId(1); }
					    		if (w.getBlockAt(i,2,j).getTypeId() == 7) { w.getBlockAt(i,2,j).setTypeId(1); }
					    		if (w.getBlockAt(i,3,j).getTypeId() == 7) { w.getBlockAt(i,3,j).setTypeId(1); }
					    		if (w.getBlockAt(i,4,j).getTypeId() == 7) { w.getBlockAt(i,4,j).setTypeId(1); }
					    		// Nether only: the top layer 127 is forced to type id 7 like layer
					    		// 0, and the four layers under it lose type id 7 to type id 87.
					    		if (w.getBlockAt(i, 127, j).getTypeId() != 7) { w.getBlockAt(i, 127, j).setTypeId(7); }
					    		if (w.getBlockAt(i, 126, j).getTypeId() == 7) { w.getBlockAt(i, 126, j).setTypeId(87); }
					            if (w.getBlockAt(i, 125, j).getTypeId() == 7) { w.getBlockAt(i, 125, j).setTypeId(87); }
					            if (w.getBlockAt(i, 124, j).getTypeId() == 7) { w.getBlockAt(i, 124, j).setTypeId(87); }
					            if (w.getBlockAt(i, 123, j).getTypeId() == 7) { w.getBlockAt(i, 123, j).setTypeId(87); }
					            }
					    	}
					    }
					else if (w.getEnvironment() == Environment.NORMAL) { 
					    // This uses the same square as the nether branch, but only floor layers 0
					    // to 4 are touched.
					    for (int i = x - FlatEarth.CheckRadius; i < x + FlatEarth.CheckRadius + 1; i++) {
					    	for (int j = z - FlatEarth.CheckRadius; j < z + FlatEarth.CheckRadius + 1; j++) {
					    		if (w.getBlockAt(i,0,j).getTypeId() != 7) { w.getBlockAt(i,0,j).setTypeId(7); }
					    		if (w.getBlockAt(i,1,j).getTypeId() == 7) { w.getBlockAt(i,1,j).setTypeId(1); }
					    		if (w.getBlockAt(i,2,j).getTypeId() == 7) { w.getBlockAt(i,2,j).setTypeId(1); }
					    		if (w.getBlockAt(i,3,j).getTypeId() == 7) { w.getBlockAt(i,3,j).setTypeId(1); }
					    		if (w.getBlockAt(i,4,j).getTypeId() == 7) { w.getBlockAt(i,4,j).setTypeId(1); }
					    		}
					    	}
					    }
			}
}
