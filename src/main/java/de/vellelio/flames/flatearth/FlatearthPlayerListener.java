/*
 * Each player move event this listener receives first asks FlatEarthPermissions.flatearth about
 * the player; only if it approves are blocks rewritten in a square around the player's block
 * position. Layer 0 is forced to type id 7, and type id 7 in layers 1 to 4 becomes type id 1.
 * Nether worlds also get layer 127 forced to type id 7 and type id 7 in layers 123 to 126 turned
 * into type id 87. FlatEarth.CheckRadius sets the square's half-width.
 */
package de.vellelio.flames.flatearth;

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
	// If the check fails, no block is read or written for this move.
	if(FlatEarthPermissions.flatearth(player)){
	  int x = player.getLocation().getBlockX();
	  int z = player.getLocation().getBlockZ();
			// A world that is neither nether nor normal falls past both branches unchanged.
			if (w.getEnvironment() == Environment.NETHER) {
			    // With R 2 at block 10,10, x runs 8..12 and z runs 8..12, a square around the
			    // player.
			    for (int i = x - FlatEarth.CheckRadius; i < x + FlatEarth.CheckRadius + 1; i++) {
			    	for (int j = z - FlatEarth.CheckRadius; j < z + FlatEarth.CheckRadius + 1; j++) {
			    		// Each block is tested before it is set, so blocks already in the wanted
			    		// state are not written again.
			    		if (w.getBlockAt(i,0,j).getTypeId() != 7) { w.getBlockAt(i,0,j).setTypeId(7); }
			    		if (w.getBlockAt(i,1,j).getTypeId() == 7) { w.getBlockAt(i,1,j).setTypeId(1); }
			    		if (w.getBlockAt(i,2,j).getTypeId() == 7) { w.getBlockAt(i,2,j).setTypeId(1); }
			    		if (w.getBlockAt(i,3,j).getTypeId() == 7) { w.getBlockAt(i,3,j).setTypeId(1); }
			    		if (w.getBlockAt(i,4,j).getTypeId() == 7) { w.getBlockAt(i,4,j).setTypeId(1); }
			    		// Nether only: the roof layer 127 is forced to type id 7, and type id 7 in
			    		// the four layers below becomes type id 87.
			    		if (w.getBlockAt(i, 127, j).getTypeId() != 7) { w.getBlockAt(i, 127, j).setTypeId(7); }
			    		if (w.getBlockAt(i, 126, j).getTypeId() == 7) { w.getBlockAt(i, 126, j).setTypeId(87); }
			            if (w.getBlockAt(i, 125, j).getTypeId() == 7) { w.getBlockAt(i, 125, j).setTypeId(87); }
			            if (w.getBlockAt(i, 124, j).getTypeId() == 7) { w.getBlockAt(i, 124, j).setTypeId(87); }
			            if (w.getBlockAt(i, 123, j).getTypeId() == 7) { w.getBlockAt(i, 123, j).setTypeId(87); }
			            }
			    	}
			    }
				else if (w.getEnvironment() == Environment.NORMAL) { 
				    // This uses the same square as the nether branch, limited to floor layers 0 to
				    // 4.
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
}
