// Stand-in for the game server's API: a YAML file of settings, kept by SnakeYAML.
package org.bukkit.util.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class Configuration {
	private final File file;
	private Map<String, Object> root = new LinkedHashMap<>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() throws IOException {
		Map<String, Object> loaded = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		root = loaded == null ? new LinkedHashMap<>() : loaded;
	}

	public void save() throws IOException {
		Files.write(file.toPath(), new Yaml().dump(root).getBytes("UTF-8"));
	}

	@SuppressWarnings("unchecked")
	public void setProperty(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> node = root;
		for (int i = 0; i < keys.length - 1; i++) {
			node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		node.put(keys[keys.length - 1], value);
	}

	public boolean getBoolean(String path, boolean def) {
		return get(path, Boolean.class, def);
	}

	public int getInt(String path, int def) {
		return get(path, Integer.class, def);
	}

	private <T> T get(String path, Class<T> type, T def) {
		Object node = root;
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		// Only a value already of the asked type is returned, so a Double under an int path gives
		// the default in this stub, whereas Bukkit's getInt converts any number.
		return type.isInstance(node) ? type.cast(node) : def;
	}
}
