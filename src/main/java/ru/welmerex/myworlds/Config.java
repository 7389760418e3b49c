/*
 * Copies the bundled config.yml, messages.yml and worlds.yml into the plugin data folder when they
 * are absent. It then loads each file into a YamlConfiguration and exposes its values as public
 * static fields, which are read once at class initialization. Static members initialize in textual
 * order, so Main.getInstance() must already return the plugin when this class is first touched.
 * The file and cfgFile fields are shared scratch state that every load or save call overwrites.
 * The setters change the in-memory YAML and write it straight back to disk.
 */
package ru.welmerex.myworlds;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	private static File file = null;
	private static YamlConfiguration cfgFile = null;
	static String fsep = File.separator;
	/**
	 * Captured once at class initialization; if the instance were still null, building plugPath
	 * below would throw NullPointerException.
	 */
	private static Main plug = Main.getInstance();
	public static String[] configs = new String[] { "config.yml", "messages.yml", "worlds.yml" };
	public static String plugPath = plug.getDataFolder() + fsep;

	// The bundled files must be in the data folder before the fields below read them.
	static {
		main();
	}

	/**
	 * Each name missing on disk is copied from the plugin jar. If a file still doesn't exist
	 * afterwards, result turns false, which only prints a warning, and loading continues.
	 */
	public static void main() {
		boolean result = true;
		for (int i = 0; i < configs.length; i++) {
			file = new File(plug.getDataFolder(), configs[i]);
			if (!file.exists())
				plug.saveResource(configs[i], true);
			if (!file.exists())
				result = false;
		}
		if (!result) {
			System.out.println(
					"[MyWorlds] Error. It was not possible to create the necessary configs, the plugin cannot work!");
		}
	}

	/**
	 * These lookups run only once, and a key absent from its file leaves the field null. Later set
	 * calls change only the YAML objects, never these fields.
	 */
	private static YamlConfiguration config = Config.loadConfig("config.yml");
	public static String PREFIX = Config.config.getString("prefix");
	public static List<String> WORLDS = Config.config.getStringList("worlds");

	private static YamlConfiguration messages = Config.loadConfig("messages.yml");
	public static String UNKNOW_CMD = Config.messages.getString("unknow_command");
	public static String ERROR_FILE_READ = Config.messages.getString("error_file_read");
	public static String ERROR_CMD_TO_PLAYER = Config.messages.getString("error_cmd_to_player");
	public static String ERROR_ARG = Config.messages.getString("error_arg");
	public static String ERROR_PERMS = Config.messages.getString("error_perms");
	public static String WORLD_INFO = Config.messages.getString("world_info");
	public static String WORLD_CREATED = Config.messages.getString("world_created");
	public static String WORLD_CREATED_ERROR = Config.messages.getString("world_created_error");
	public static String WORLD_DELETED = Config.messages.getString("world_deleted");
	public static String WORLD_DELETED_ERROR = Config.messages.getString("world_deleted_error");
	public static String WORLD_NOTFOUND = Config.messages.getString("world_notfound");
	public static String WORLD_LIST = Config.messages.getString("world_list");
	public static String WORLD_LIST_ERROR = Config.messages.getString("world_list_error");

	public static List<String> COMMANDSLIST_CONSOLE = Config.messages.getStringList("commands_list_console");
	public static List<String> COMMANDSLIST_ADMIN = Config.messages.getStringList("commands_list_admin");
	public static List<String> INFO = Config.messages.getStringList("info");

	private static YamlConfiguration worlds = Config.loadConfig("worlds.yml");

	public static YamlConfiguration loadConfig(String fileName) {
		file = new File(plug.getDataFolder(), fileName);
		cfgFile = YamlConfiguration.loadConfiguration(file);
		if (cfgFile == null) {
			System.out.println("[MyWorlds] Error file read:" + plugPath + fileName);
			return null;
		} else {
			return cfgFile;
		}
	}

	/**
	 * An IOException is printed and swallowed, so the caller gets no signal that the write failed.
	 */
	public static void saveConfig(YamlConfiguration yaml, String fileName) {
		file = new File(plug.getDataFolder(), fileName);
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static List<String> getWorlds() {
		return WORLDS;
	}

	/**
	 * The key is written into the config.yml object, but the target is the caller's file name plus
	 * ".yml". Passing "config" keeps memory and disk in step, while any other name writes the
	 * whole config data to a different file.
	 */
	public static void setWorldsCfg(String file, String key, List<String> worlds) {
		Config.config.set(key, worlds);
		Config.saveConfig(config, file + ".yml");
	}

	/**
	 * Works like setWorldsCfg but on the worlds.yml data. For example, file "worlds" with key
	 * "lobby" updates worlds.yml.
	 */
	public static void addWorldCfg(String file, String key, String value) {
		Config.worlds.set(key, value);
		Config.saveConfig(worlds, file + ".yml");
	}

	/**
	 * Reads the in-memory worlds data, so it returns values set by addWorldCfg even if the save
	 * that followed failed.
	 */
	public static String getWorldKeyValue(String key) {
		return Config.worlds.getString(key);
	}

}
