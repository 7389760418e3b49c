// Stand-in for the Bukkit API (not the real library): a YAML file read and written with SnakeYAML.
// A dotted key such as "lobby.type" names a nested section.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {
	private final Map<String, Object> root;

	private YamlConfiguration(Map<String, Object> root) {
		this.root = root == null ? new LinkedHashMap<String, Object>() : root;
	}

	/** A missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		if (file.exists()) {
			try (Reader in = new FileReader(file, StandardCharsets.UTF_8)) {
				return new YamlConfiguration(new Yaml().load(in));
			} catch (IOException | YAMLException | ClassCastException e) {
				System.out.println("Cannot load " + file + ": " + e);
			}
		}
		return new YamlConfiguration(null);
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map))
				return null;
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/** An empty list where the path holds no list. */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		// Unlike Bukkit, which keeps only strings and primitive wrappers, this stub turns every
		// element into a string, so a null becomes "null".
		if (get(path) instanceof List<?> values)
			for (Object value : values)
				list.add(String.valueOf(value));
		return list;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map))
				section.put(keys[i], new LinkedHashMap<String, Object>());
			section = (Map<String, Object>) section.get(keys[i]);
		}
		// A null value is stored under the key, whereas Bukkit removes the key.
		section.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file, StandardCharsets.UTF_8)) {
			new Yaml(options).dump(root, out);
		}
	}
}
