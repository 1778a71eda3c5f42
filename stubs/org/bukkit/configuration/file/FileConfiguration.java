// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	/**
	 * Reads top-level keys only, whereas Bukkit resolves dotted paths into nested sections.
	 */
	final Map<String, Object> values;

	public FileConfiguration(InputStream in) { values = new Yaml().load(in); }
	public String getString(String key) { Object v = values.get(key); return v == null ? null : v.toString(); }
	public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }
	public int getInt(String key) { return getInt(key, 0); }
	public int getInt(String key, int def) { Object v = values.get(key); return v instanceof Number ? ((Number) v).intValue() : def; }
	public void set(String key, Object value) { values.put(key, value); }
	public void save(String file) throws IOException { try (Writer w = new FileWriter(file)) { new Yaml().dump(values, w); } }
}
