/*
 * Executor for the plugin command. It turns the sender into a Player, or null for any non-player
 * sender such as the console. It then dispatches on the first argument to the matching Cmd class,
 * which does its own argument and permission checks.
 */
package ru.welmerex.myworlds.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.welmerex.myworlds.Config;
import ru.welmerex.myworlds.MsgUtils;

public class Commands implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p = null;
		if (sender instanceof Player) {
			p = (Player) sender;
		}

		// The match uses the command's registered name, not the label the sender typed.
		if (cmd.getName().equalsIgnoreCase("myworlds") || cmd.getName().equalsIgnoreCase("mw")
				|| cmd.getName().equalsIgnoreCase("world")) {
			// Если есть аргументы
			if (args.length > 0) {
				// Subcommand names are compared case-insensitively, so "/myworlds LIST" reaches
				// CmdList with args[0] still "LIST".
				if (args[0].equalsIgnoreCase("help")) {
					CmdHelp.main(p, args);
					return true;

				} else if (args[0].equalsIgnoreCase("create")) {
					CmdCreate.main(p, args);
					return true;

				} else if (args[0].equalsIgnoreCase("delete")) {
					CmdDelete.main(p, args);
					return true;
					
				} else if (args[0].equalsIgnoreCase("list")) {
					CmdList.main(p, args);
					return true;
					
				} else if (args[0].equalsIgnoreCase("goto")) {
					CmdGoto.main(p, args);
					return true;
					
				} else if (args[0].equalsIgnoreCase("info")) {
					CmdInfo.main(p, args);
					return true;
					
				} else {
					// Если ввелена несуществующая команда
					if (p == null) {
						MsgUtils.sendMsgToConsole(Config.UNKNOW_CMD);
					} else {
						MsgUtils.sendMsgToPlayer(p, Config.UNKNOW_CMD);
					}
					return true;
				}
				// Если нет аргументов
			} else {
				// A bare command with no arguments prints each INFO line, each with the prefix.
				if (p == null) {
					MsgUtils.sendMsgsToConsole(Config.INFO);
				} else {
					MsgUtils.sendMsgsToPlayer(p, Config.INFO);
				}
				return true;
			}

		}
		// Returning false makes Bukkit print the command's usage message. Every matched path
		// returns true instead, even on errors.
		return false;

	}

}
