/*
 * Grants a permission when the player holds either myworlds.* or myworlds.<perm>.
 */
package ru.welmerex.myworlds;

import org.bukkit.entity.Player;

public class Func {
	public static boolean checkPerms(Player p, String perm) {
		if (p.hasPermission("myworlds.*") || p.hasPermission("myworlds." + perm)) {
			return true;
		} else {
			return false;
		}
	}

}
