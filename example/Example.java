// Does the server's part, and no more, so the plug-in runs here from the main class in plugin.yml.
// Arguments: environment, x, z, then the permission names the moving player holds.
import java.util.Arrays;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
	public static void main(String[] args) throws Exception {
		// Reads plugin.yml from the classpath, so the main class is found as a server would find
		// it.
		String yml = new String(ClassLoader.getSystemResourceAsStream("plugin.yml").readAllBytes());
		// Takes the text after "main:" on the first line starting with it; get() throws if no such
		// line exists.
		String main = yml.lines().filter(l -> l.startsWith("main:")).findFirst().get().substring(5).trim();
		// The class needs a public no-argument constructor, and the cast fails unless it extends
		// JavaPlugin.
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		Server server = new Server();
		// Must come before onEnable, which registers its listener through getServer().
		plugin.setServer(server);
		plugin.onEnable();

		// Only NORMAL, NETHER or THE_END are accepted; any other name throws.
		World world = new World(World.Environment.valueOf(args[0]));
		int x = Integer.parseInt(args[1]), z = Integer.parseInt(args[2]);
		// Fills x-3..x+3 by z-3..z+3, wider than the default radius of 2, so untouched columns
		// show at the edges.
		for (int i = x - 3; i <= x + 3; i++)
			for (int j = z - 3; j <= z + 3; j++)
				for (int y : new int[] {1, 2, 126})
					world.getBlockAt(i, y, j).setTypeId(7);
		// Arguments from index 3 on become permission names; with exactly three arguments the
		// player holds none.
		Player player = new Player(world, new Location(x, z), Arrays.copyOfRange(args, 3, args.length));
		server.getPluginManager().callEvent(new PlayerMoveEvent(player));

		for (int y : new int[] {0, 1, 127, 126}) {
			System.out.printf("y %d: x %d..%d across, z %d..%d down%n", y, x - 3, x + 3, z - 3, z + 3);
			for (int j = z - 3; j <= z + 3; j++) {
				StringBuilder row = new StringBuilder();
				// Each id is padded to three characters, so 7 prints as "  7" and the columns line
				// up.
				for (int i = x - 3; i <= x + 3; i++)
					row.append(String.format("%3d", world.getBlockAt(i, y, j).getTypeId()));
				System.out.println(row);
			}
		}
	}
}
