// Stand-in for the Bukkit API (not the real library): the static members the plug-in calls,
// backed by the state of the one running StandInServer.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {
	static File worldContainer;
	static Map<String, World> worlds = new LinkedHashMap<String, World>();
	static ConsoleCommandSender console;

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	public static List<World> getWorlds() {
		return new ArrayList<World>(worlds.values());
	}

	/** Forgets the world; its folder stays on disk. */
	public static boolean unloadWorld(String name, boolean save) {
		return worlds.remove(name) != null;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}
}
