/*
 * Tells a permitted player which world they are in by appending its name to WORLD_INFO; the
 * console gets ERROR_CMD_TO_PLAYER instead.
 */
package ru.welmerex.myworlds.commands;

import org.bukkit.entity.Player;

import ru.welmerex.myworlds.Config;
import ru.welmerex.myworlds.Func;
import ru.welmerex.myworlds.MsgUtils;

public class CmdInfo {

	public static void main(Player p, String[] args) {
		if (p == null) { // console
			MsgUtils.sendMsgToConsole(Config.ERROR_CMD_TO_PLAYER);
			// Если команду прислал игрок
		} else {

			if (Func.checkPerms(p, "cmd." + args[0])) {
				MsgUtils.sendMsgToPlayer(p, Config.WORLD_INFO + p.getWorld().getName());
			} else {
				MsgUtils.sendMsgToPlayer(p, Config.ERROR_PERMS);
			}

		}

	}
}
