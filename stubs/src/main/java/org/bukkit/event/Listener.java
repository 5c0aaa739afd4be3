// Stand-in for the Bukkit server API: what a PluginManager registers.
package org.bukkit.event;

public interface Listener {
}
