/*
 * Reports the names of the loaded worlds as one line in list form. It sends them to the console,
 * or to a player who holds the list permission.
 */
package ru.welmerex.myworlds.commands;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import ru.welmerex.myworlds.Config;
import ru.welmerex.myworlds.Func;
import ru.welmerex.myworlds.MsgUtils;

public class CmdList {

	public static void main(Player p, String[] args) {

		if (p == null) { // console
			console();
		} else {
			if (Func.checkPerms(p, "cmd." + args[0])) {
				player(p);
			} else {
				MsgUtils.sendMsgToPlayer(p, Config.ERROR_PERMS);
			}

		}

	}

	/**
	 * Names are collected in the order Bukkit.getWorlds() returns them. An empty server list
	 * yields null rather than an empty list, and callers treat that as an error.
	 */
	public static ArrayList<String> list() {
		if (Bukkit.getWorlds().size() != 0) {
			ArrayList<String> worlds = new ArrayList<String>();
			for (int i = 0; i < Bukkit.getWorlds().size(); i++) {
				String world = Bukkit.getWorlds().get(i).getName();
				worlds.add(i, world);
			}
			return worlds;
		} else {
			return null;
		}
	}

	public static void player(Player p) {
		// list() is built twice, once to test for null and once to print. toString gives text such
		// as "[world, world_nether]".
		if (list() != null) {
			MsgUtils.sendMsgToPlayer(p, Config.WORLD_LIST + list().toString());
		} else {
			MsgUtils.sendMsgToPlayer(p, Config.WORLD_LIST_ERROR);
		}
	}

	public static void console() {
		if (list() != null) {
			MsgUtils.sendMsgToConsole(Config.WORLD_LIST + list().toString());
		} else {
			MsgUtils.sendMsgToConsole(Config.WORLD_LIST_ERROR);
		}
	}

}
