// Stand-in for the Bukkit API (not the real library): a player typed in at the stand-in server's
// console. An operator has every permission, anyone else none.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final PrintStream out;
	private boolean op;
	private Location location;

	public Player(String name, Location location, PrintStream out) {
		this.name = name;
		this.location = location;
		this.out = out;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String name) {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.world();
	}
}
