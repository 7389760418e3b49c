// Stand-in for the Bukkit API (not the real library): a loaded world is a folder under the
// server's working folder.
package org.bukkit;

import java.io.File;

public class World {
	private final String name;
	private final File folder;

	World(String name, File folder) {
		this.name = name;
		this.folder = folder;
	}

	public String getName() {
		return name;
	}

	public File getWorldFolder() {
		return folder;
	}

	public enum Environment {
		NORMAL, NETHER, THE_END
	}
}
