/*
 * Sends color-coded text, prefixed with Config.PREFIX, to a player or to the server console,
 * either as one message or one line per list entry. Each method falls back to a default prefix
 * when the configured one is null and stores it back into Config.PREFIX.
 */
package ru.welmerex.myworlds;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class MsgUtils {


	public static void sendMsgToPlayer(Player p, String msg) {
		if (Config.PREFIX == null)
			Config.PREFIX = "&6[MyWorlds] &c";
		// '&' codes become color codes, so "&6[MyWorlds] &c" + "text" shows a gold tag followed by
		// red text.
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Config.PREFIX + msg));
	}

	public static void sendMsgToConsole(String msg) {
		if (Config.PREFIX == null)
			Config.PREFIX = "&6[MyWorlds] &c";
		Bukkit.getConsoleSender()
				.sendMessage(ChatColor.translateAlternateColorCodes('&', Config.PREFIX + msg));
	}

	public static void sendMsgsToConsole(List<String> msg) {
		if (Config.PREFIX == null)
			Config.PREFIX = "&6[MyWorlds] &c";
		for (String message : msg) {
			Bukkit.getConsoleSender()
					.sendMessage(ChatColor.translateAlternateColorCodes('&', Config.PREFIX + message));
		}
	}

	public static void sendMsgsToPlayer(Player p, List<String> msg) {
		if (Config.PREFIX == null)
			Config.PREFIX = "&6[MyWorlds] &c";
		for (String message : msg) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Config.PREFIX + message));
		}
	}

}
