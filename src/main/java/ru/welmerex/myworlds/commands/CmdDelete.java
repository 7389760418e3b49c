/*
 * Handles the delete subcommand. It requires a world name in args[1] and checks the player's
 * permission, which the console skips. It then reports whether WorldUtils.deleteWorld succeeded.
 */
package ru.welmerex.myworlds.commands;

import org.bukkit.entity.Player;

import ru.welmerex.myworlds.Config;
import ru.welmerex.myworlds.Func;
import ru.welmerex.myworlds.MsgUtils;
import ru.welmerex.myworlds.world.WorldUtils;

public class CmdDelete {

	public static void main(Player p, String[] args) {
		if (p == null) { // console
			if (args.length < 2) {
				MsgUtils.sendMsgToConsole(Config.ERROR_ARG);
			} else {
				// The name is lowercased first, so "/mw delete Lobby" asks to delete "lobby".
				console(args[1].toLowerCase());
			}
		} else {
			if (args.length < 2) {
				MsgUtils.sendMsgToPlayer(p, Config.ERROR_ARG);
			} else {
				// The permission node is built from args[0] as typed, for example
				// myworlds.cmd.delete.
				if (Func.checkPerms(p, "cmd." + args[0])) {
					player(p, args[1].toLowerCase());
				} else {
					MsgUtils.sendMsgToPlayer(p, Config.ERROR_PERMS);
				}
			}
		}

	}

	public static void player(Player p, String worldName) {
		if (WorldUtils.deleteWorld(worldName)) {
			MsgUtils.sendMsgToPlayer(p, Config.WORLD_DELETED);
		} else {
			MsgUtils.sendMsgToPlayer(p, Config.WORLD_DELETED_ERROR);
		}
	}

	public static void console(String worldName) {
		if (WorldUtils.deleteWorld(worldName)) {
			MsgUtils.sendMsgToConsole(Config.WORLD_DELETED);
		} else {
			MsgUtils.sendMsgToConsole(Config.WORLD_DELETED_ERROR);
		}
	}

}
