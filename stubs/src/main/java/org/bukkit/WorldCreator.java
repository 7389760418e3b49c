// Stand-in for the Bukkit API (not the real library): makes the world's folder and loads it.
package org.bukkit;

import java.io.File;

public class WorldCreator {
	private final String name;

	public WorldCreator(String name) {
		this.name = name;
	}

	/** Every stand-in world is a plain folder, whatever its environment. */
	public WorldCreator environment(World.Environment env) {
		return this;
	}

	/** Every stand-in world is a plain folder, whatever its type. */
	public WorldCreator type(WorldType type) {
		return this;
	}

	public World createWorld() {
		File folder = new File(Bukkit.worldContainer, name);
		folder.mkdirs();
		World world = new World(name, folder);
		Bukkit.worlds.put(name, world);
		return world;
	}
}
