/*
 * Handles the create subcommand. It checks the argument count and the world type, then checks the
 * player's permission, which the console skips. It then calls WorldUtils.createWorld and reports
 * success or failure to the sender.
 */
package ru.welmerex.myworlds.commands;

import java.util.Arrays;

import org.bukkit.entity.Player;

import ru.welmerex.myworlds.Config;
import ru.welmerex.myworlds.Func;
import ru.welmerex.myworlds.MsgUtils;
import ru.welmerex.myworlds.world.WorldUtils;

public class CmdCreate {
		
	static String[] types = {"normal", "end", "nether", "empty" };

	public static void main(Player p, String[] args) {

		// Expects args[0] as the subcommand, args[1] as the world name and args[2] as the type;
		// fewer than three entries gets ERROR_ARG.
		if (args.length < 3) {
			if (p == null) {
				MsgUtils.sendMsgToConsole(Config.ERROR_ARG);
			} else {
				MsgUtils.sendMsgToPlayer(p, Config.ERROR_ARG);
			}
		} else {
			// The type is matched case-insensitively against types, but the name passes through as
			// typed. For example, "/mw create Lobby END" asks for world "Lobby" with type "end".
			if (Arrays.asList(types).contains(args[2].toLowerCase())) {
				String type = args[2].toLowerCase();

				// A null player means a non-player sender, which creates without any permission
				// check.
				if (p == null) { // console
					console(args[1], type);
					// Если команду прислал игрок
				} else {
					// Если выдано разрешение на создание мира
					if (Func.checkPerms(p, "cmd." + args[0])) {
						player(p, args[1], type);
					} else {
						MsgUtils.sendMsgToPlayer(p, Config.ERROR_PERMS);
					}

				}
			} else {
				if (p == null) {
					MsgUtils.sendMsgToConsole(Config.ERROR_ARG);
				} else {
					MsgUtils.sendMsgToPlayer(p, Config.ERROR_ARG);
				}
			}
		}
	}

	public static void player(Player p, String name, String type) {
		if (WorldUtils.createWorld(name, type)) {
			MsgUtils.sendMsgToPlayer(p, Config.WORLD_CREATED);
		} else {
			MsgUtils.sendMsgToPlayer(p, Config.WORLD_CREATED_ERROR);
		}
	}

	public static void console(String name, String type) {
		if (WorldUtils.createWorld(name, type)) {
			MsgUtils.sendMsgToConsole(Config.WORLD_CREATED);
		} else {
			MsgUtils.sendMsgToConsole(Config.WORLD_CREATED_ERROR);
		}
	}

}
