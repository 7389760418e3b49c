/*
 * Teleports the sending player to a named loaded world. The console is refused with
 * ERROR_CMD_TO_PLAYER.
 */
package ru.welmerex.myworlds.commands;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

import ru.welmerex.myworlds.Config;
import ru.welmerex.myworlds.Func;
import ru.welmerex.myworlds.MsgUtils;

public class CmdGoto {

	public static void main(Player p, String[] args) {
		if (p == null) { // console
			MsgUtils.sendMsgToConsole(Config.ERROR_CMD_TO_PLAYER);
			// Если команду прислал игрок
		} else {

			if (args.length < 2) {
				MsgUtils.sendMsgToPlayer(p, Config.ERROR_ARG);
			} else {
				if (Func.checkPerms(p, "cmd." + args[0])) {
					World world = Bukkit.getWorld(args[1].toLowerCase());
					if (world != null) {
						// The destination is the fixed point x 0, y 110, z 0 of that world,
						// whatever its spawn is. No message follows a successful teleport.
						p.teleport(new Location(world, 0, 110, 0));
					} else {
						MsgUtils.sendMsgToPlayer(p, Config.WORLD_NOTFOUND);
					}
				} else {
					MsgUtils.sendMsgToPlayer(p, Config.ERROR_PERMS);
				}
			}

		}

	}
}
