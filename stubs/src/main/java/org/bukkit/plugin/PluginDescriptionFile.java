// Stand-in for the Bukkit API (not the real library): the plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> map;

	public PluginDescriptionFile(InputStream stream) {
		map = new Yaml().load(stream);
	}

	public String getName() {
		return (String) map.get("name");
	}

	public String getMain() {
		return (String) map.get("main");
	}

	public String getVersion() {
		return String.valueOf(map.get("version"));
	}

	public String getWebsite() {
		return (String) map.get("website");
	}

	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		return (List<String>) map.getOrDefault("authors", List.of());
	}

	/** Each command's name with its aliases, given as a list or a single name. */
	@SuppressWarnings("unchecked")
	public Map<String, List<String>> getCommands() {
		Map<String, List<String>> commands = new LinkedHashMap<String, List<String>>();
		((Map<String, Map<String, Object>>) map.getOrDefault("commands", Map.of())).forEach((name, settings) -> {
			Object aliases = settings == null ? null : settings.get("aliases");
			commands.put(name, aliases instanceof List ? (List<String>) aliases
					: aliases == null ? List.of() : List.of(aliases.toString()));
		});
		return commands;
	}
}
