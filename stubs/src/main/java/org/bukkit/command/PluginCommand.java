// Stand-in for the Bukkit API (not the real library): a command from plugin.yml, run by the
// executor the plug-in set.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {
	private final List<String> aliases;
	private CommandExecutor executor;

	public PluginCommand(String name, List<String> aliases) {
		super(name);
		this.aliases = aliases;
	}

	public boolean matches(String label) {
		return getName().equalsIgnoreCase(label) || aliases.contains(label.toLowerCase());
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor != null && executor.onCommand(sender, this, label, args);
	}
}
