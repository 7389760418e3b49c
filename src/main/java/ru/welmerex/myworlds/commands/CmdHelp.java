/*
 * Shows the command list. The console always gets COMMANDSLIST_CONSOLE, while a player gets
 * COMMANDSLIST_ADMIN only with the matching permission.
 */
package ru.welmerex.myworlds.commands;

import org.bukkit.entity.Player;

import ru.welmerex.myworlds.Config;
import ru.welmerex.myworlds.Func;
import ru.welmerex.myworlds.MsgUtils;

public class CmdHelp {

	public static void main(Player p, String[] args) {
			if (p == null) { // console
			console();
			// Если команду прислал игрок
		} else {
			player(p, args);
		}
	}

	public static void player(Player p, String[] args) {
		// args[0] is always present, because Commands calls this only with at least one argument.
		if (Func.checkPerms(p, "cmd." + args[0])) {
			MsgUtils.sendMsgsToPlayer(p, Config.COMMANDSLIST_ADMIN);
		} else {
			MsgUtils.sendMsgToPlayer(p, Config.ERROR_PERMS);
		}
	}

	public static void console() {
		MsgUtils.sendMsgsToConsole(Config.COMMANDSLIST_CONSOLE);
	}
}
