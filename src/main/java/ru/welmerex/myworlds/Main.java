/*
 * Bukkit entry point. On enable it publishes the plugin instance, registers the myworlds command
 * executor, prepares the config files, loads worlds and logs description details.
 */
package ru.welmerex.myworlds;

import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

import ru.welmerex.myworlds.commands.Commands;
import ru.welmerex.myworlds.world.WorldUtils;

public class Main extends JavaPlugin {
	private static Main instance;

	List<String> GETAUTHORS = this.getDescription().getAuthors();
	String VERSION = this.getDescription().getVersion();
	String NAME = this.getDescription().getName();
	String URL = this.getDescription().getWebsite();
	String AUTHORS = String.join(",", GETAUTHORS);

	public static Main getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		// This must come first, because Config reads getInstance() during its static
		// initialization.
		instance = this;
		this.getCommand("myworlds").setExecutor(new Commands());
		// Touching Config here runs its static setup, which already copies missing files. This
		// call then copies only files that are still missing.
		Config.main();
		WorldUtils.loadWorlds();
		MsgUtils.sendMsgToConsole("&aPlugin Enable. Version: &e" + VERSION);
		MsgUtils.sendMsgToConsole("&aAuthors: &e" + AUTHORS);
		MsgUtils.sendMsgToConsole("&aURL: &e" + URL);
	}

	@Override
	public void onDisable() {
		MsgUtils.sendMsgToConsole("&cPlugin Disable");
	}

}
