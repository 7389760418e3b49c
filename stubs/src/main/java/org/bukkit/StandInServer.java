// Stand-in for a Minecraft server (not a real one): loads one plug-in jar from the working
// folder, enables it, and runs the commands typed on standard input.
// Usage: java -jar stubs/target/server.jar <plug-in jar>
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;

public class StandInServer {
	private static final Pattern PLAYER_LINE = Pattern.compile("(\\w+):\\s*(.*)");
	private final PrintStream out;
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final JavaPlugin plugin;

	/** Loads the default world "world" into folder, then creates and enables the plug-in. */
	public StandInServer(File folder, File pluginFile, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.worldContainer = folder;
		Bukkit.worlds.clear();
		Bukkit.console = new ConsoleCommandSender(out);
		new WorldCreator("world").createWorld();
		plugin = new PluginClassLoader(pluginFile, new File(folder, "plugins")).getPlugin();
		plugin.onEnable();
	}

	/** A player joins on first use, standing in the default world. */
	public Player getPlayer(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, new Location(Bukkit.getWorld("world"), 0, 64, 0), out));
	}

	/** Runs one typed line: "op <player>", "<player>: <command>" or a console command. */
	public void dispatch(String line) {
		Matcher m = PLAYER_LINE.matcher(line.trim());
		CommandSender sender = m.matches() ? getPlayer(m.group(1)) : Bukkit.console;
		String[] words = (m.matches() ? m.group(2) : line.trim()).replaceFirst("^/", "").split("\\s+");
		PluginCommand command = plugin.getCommand(words[0]);
		if (sender == Bukkit.console && words[0].equals("op") && words.length == 2) {
			getPlayer(words[1]).setOp(true);
			out.println("Made " + words[1] + " a server operator");
		} else if (command != null) {
			try {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			} catch (RuntimeException e) {
				sender.sendMessage("An internal error occurred while attempting to perform this command");
				e.printStackTrace(out);
			}
		} else if (!words[0].isEmpty()) {
			sender.sendMessage("Unknown command: " + words[0]);
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."), new File(args[0]), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			server.dispatch(line);
		server.stop();
	}
}
