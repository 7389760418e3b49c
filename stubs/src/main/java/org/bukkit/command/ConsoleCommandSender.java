// Stand-in for the Bukkit API (not the real library): the server console prints what it is sent.
package org.bukkit.command;

import java.io.PrintStream;

public class ConsoleCommandSender implements CommandSender {
	private final PrintStream out;

	public ConsoleCommandSender(PrintStream out) {
		this.out = out;
	}

	public void sendMessage(String message) {
		out.println(message);
	}
}
