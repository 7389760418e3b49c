// Stand-in for the Bukkit API (not the real library): loads one plug-in, its own classes first,
// so that each start has fresh static state even where the plug-in is also on the class path.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.plugin.PluginDescriptionFile;

public class PluginClassLoader extends URLClassLoader {
	final PluginDescriptionFile description;
	final File dataFolder;
	private final JavaPlugin plugin;

	/** Reads plugin.yml, then creates the main class with its data folder under pluginsFolder. */
	public PluginClassLoader(File file, File pluginsFolder) throws Exception {
		super(new URL[] { file.toURI().toURL() }, PluginClassLoader.class.getClassLoader());
		try (InputStream in = findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		dataFolder = new File(pluginsFolder, description.getName());
		plugin = Class.forName(description.getMain(), true, this).asSubclass(JavaPlugin.class)
				.getDeclaredConstructor().newInstance();
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c != null)
				return c;
			try {
				return findClass(name);
			} catch (ClassNotFoundException e) {
				return super.loadClass(name, resolve);
			}
		}
	}
}
