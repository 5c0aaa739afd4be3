// Stand-in for the Bukkit server API: a plug-in's main class; the host hands it the server.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
	private Server server;

	public void setServer(Server server) {
		this.server = server;
	}

	public Server getServer() {
		return server;
	}

	public abstract void onEnable();
}
