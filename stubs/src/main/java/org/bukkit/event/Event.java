// Stand-in for the Bukkit server API: the base of events, with the one type and priority used.
package org.bukkit.event;

public class Event {
	public enum Type { PLAYER_MOVE }

	public enum Priority { Normal }
}
