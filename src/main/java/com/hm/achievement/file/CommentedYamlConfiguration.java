/*
 * Gives read access to one YAML file in the plugin's data folder. On first load the file is copied
 * from the bundled resource, and settings are then looked up by dotted paths such as
 * "Breaks.STONE.Name". loadConfiguration replaces the whole parsed tree, and every getter walks
 * that tree through get, returning the caller's default when the path is missing or has the wrong
 * type. FileUpdater uses getFile and getDefaultResource to top up the file outside this parsed
 * tree.
 */
package com.hm.achievement.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A YAML file of the plugin's data folder, created from the bundled default of the same name when
 * absent, whose settings are read by dotted paths.
 */
public class CommentedYamlConfiguration {

  private final File file;
  private final String defaultResourceName;
  private final JavaPlugin plugin;
  /**
   * Starts as an empty map, so getters called before loadConfiguration return their defaults
   * instead of failing.
   */
  private Map<String, Object> root = Collections.emptyMap();

  /**
   * Makes a configuration for a file of the data folder; the bundled default is the resource named
   * defaultResourceName.
   */
  public CommentedYamlConfiguration(String fileName, String defaultResourceName, JavaPlugin plugin) {
    this.file = new File(plugin.getDataFolder(), fileName);
    this.defaultResourceName = defaultResourceName;
    this.plugin = plugin;
  }

  /**
   * Reads the file again, creating it from the bundled default first if it does not exist.
   */
  public void loadConfiguration() throws IOException {
    if (!file.exists()) {
      // The parent folders are created because Files.copy does not create them.
      file.getParentFile().mkdirs();
      try (InputStream defaults = getDefaultResource()) {
        Files.copy(defaults, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    }
    try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
      Map<String, Object> loaded = new Yaml().load(reader);
      // An empty file parses to null, which is stored as an empty map.
      root = loaded == null ? Collections.emptyMap() : loaded;
    }
  }

  /**
   * Opens the bundled default of this file.
   */
  public InputStream getDefaultResource() {
    return plugin.getResource(defaultResourceName);
  }

  /**
   * Returns the file in the data folder.
   */
  public File getFile() {
    return file;
  }

  /**
   * Returns whether a value is set at the path.
   */
  public boolean contains(String path) {
    return get(path) != null;
  }

  /**
   * Returns the value at the path as a string, or the default when it is not set.
   */
  public String getString(String path, String def) {
    Object value = get(path);
    // A section is not turned into text: a Map value gives the default. Scalars are converted by
    // String.valueOf, so a YAML 5 reads as "5".
    return value == null || value instanceof Map ? def : String.valueOf(value);
  }

  /**
   * Returns the value at the path as a string, or null when it is not set.
   */
  public String getString(String path) {
    return getString(path, null);
  }

  /**
   * Returns the value at the path as an int, or the default when it is not a number.
   */
  public int getInt(String path, int def) {
    Object value = get(path);
    // Only real numbers count, so a quoted "5" gives the default. A long value is narrowed by
    // intValue.
    return value instanceof Number ? ((Number) value).intValue() : def;
  }

  /**
   * Returns the value at the path as a long, or the default when it is not a number.
   */
  public long getLong(String path, long def) {
    Object value = get(path);
    return value instanceof Number ? ((Number) value).longValue() : def;
  }

  /**
   * Returns the value at the path as a boolean, or the default when it is not one.
   */
  public boolean getBoolean(String path, boolean def) {
    Object value = get(path);
    return value instanceof Boolean ? (Boolean) value : def;
  }

  /**
   * Returns the list at the path as strings, or an empty list when it is not set.
   */
  public List<String> getStringList(String path) {
    List<String> strings = new ArrayList<>();
    Object value = get(path);
    // A single non-list value gives an empty list. Each element is converted with String.valueOf.
    if (value instanceof List) {
      for (Object element : (List<?>) value) {
        strings.add(String.valueOf(element));
      }
    }
    return strings;
  }

  /**
   * Returns the keys of the section at the path, in file order; the empty path names the whole
   * file.
   */
  public Set<String> getShallowKeys(String path) {
    Set<String> keys = new LinkedHashSet<>();
    // The empty path is handled apart because "".split gives [""], which get would look up as a
    // key named "".
    Object value = path.isEmpty() ? root : get(path);
    if (value instanceof Map) {
      for (Object key : ((Map<?, ?>) value).keySet()) {
        keys.add(String.valueOf(key));
      }
    }
    return keys;
  }

  private Object get(String path) {
    Object current = root;
    // Each dotted part goes one section deeper. A part reached through a value that is not a
    // section makes the whole path read as null.
    for (String part : path.split("\\.")) {
      if (!(current instanceof Map)) {
        return null;
      }
      current = findChild((Map<?, ?>) current, part);
    }
    return current;
  }

  private static Object findChild(Map<?, ?> section, String key) {
    for (Map.Entry<?, ?> entry : section.entrySet()) {
      // Keys are compared as strings because SnakeYAML parses keys like 100 as Integer. This is
      // what lets the threshold paths built by ConfigurationParser, such as "Arrows.100", find
      // those entries.
      if (String.valueOf(entry.getKey()).equals(key)) {
        return entry.getValue();
      }
    }
    return null;
  }
}
