// Stand-in for the Bukkit API (not the real library): the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final PluginDescriptionFile description;
	private final File dataFolder;
	private final List<PluginCommand> commands = new ArrayList<PluginCommand>();

	/** Only a PluginClassLoader creates a plug-in; it hands on the description and data folder. */
	public JavaPlugin() {
		PluginClassLoader loader = (PluginClassLoader) getClass().getClassLoader();
		description = loader.description;
		dataFolder = loader.dataFolder;
		description.getCommands().forEach((name, aliases) -> commands.add(new PluginCommand(name, aliases)));
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/** Finds a command of plugin.yml by its name or an alias. */
	public PluginCommand getCommand(String name) {
		for (PluginCommand command : commands)
			if (command.matches(name))
				return command;
		return null;
	}

	/** Copies a resource of the plug-in's jar into the data folder. */
	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(dataFolder, resourcePath);
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
			if (in == null)
				throw new IllegalArgumentException("The embedded resource '" + resourcePath + "' cannot be found");
			if (file.exists() && !replace)
				return;
			file.getParentFile().mkdirs();
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
