/*
 * Brings a user's YAML file up to date with its bundled default. Both files are parsed into
 * SnakeYAML node trees with comments kept. Every top-level entry that the default has and the user
 * lacks is appended, together with its comments. Only when something was added is the file
 * rewritten and the configuration read again, so that its in-memory values include the new
 * settings.
 */
package com.hm.achievement.config;

import com.hm.achievement.file.CommentedYamlConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.nodes.MappingNode;
import org.yaml.snakeyaml.nodes.NodeTuple;
import org.yaml.snakeyaml.nodes.ScalarNode;
import org.yaml.snakeyaml.nodes.Tag;
import org.yaml.snakeyaml.representer.Representer;

/**
 * Adds to a user's configuration file the settings that its bundled default has and the file lacks,
 * with the default's comments, and keeps everything else.
 */
public class FileUpdater {

  private final Logger logger;

  @Inject
  public FileUpdater(Logger logger) {
    this.logger = logger;
  }

  /**
   * Adds the missing top-level settings to the configuration's file, saves it and reads it again;
   * a complete file is left as it is.
   */
  public void updateOldConfiguration(CommentedYamlConfiguration configuration) throws IOException {
    // A new Yaml object is made for each call, and comment processing must be on both when reading
    // and when writing; otherwise the user's comments would be dropped on rewrite.
    Yaml yaml = createYaml();
    MappingNode userRoot;
    try (Reader reader = Files.newBufferedReader(configuration.getFile().toPath(), StandardCharsets.UTF_8)) {
      // The file's top level must be a mapping for this cast to succeed. An empty file composes to
      // null.
      userRoot = (MappingNode) yaml.compose(reader);
    }
    // An empty or missing root is replaced by a new block-style mapping, so that added entries are
    // written in block form rather than as a flow map such as {}. The user's top-level block
    // comments are kept when there was a root.
    if (userRoot == null || userRoot.getValue().isEmpty()) {
      MappingNode emptyRoot = new MappingNode(Tag.MAP, new ArrayList<>(), DumperOptions.FlowStyle.BLOCK);
      emptyRoot.setBlockComments(userRoot == null ? null : userRoot.getBlockComments());
      userRoot = emptyRoot;
    }
    MappingNode defaultRoot;
    try (InputStream defaults = configuration.getDefaultResource();
        Reader reader = new InputStreamReader(defaults, StandardCharsets.UTF_8)) {
      defaultRoot = (MappingNode) yaml.compose(reader);
    }
    Set<String> userKeys = new HashSet<>();
    // Only top-level keys are compared, so a setting missing inside a section the user already has
    // is not added.
    for (NodeTuple tuple : userRoot.getValue()) {
      userKeys.add(((ScalarNode) tuple.getKeyNode()).getValue());
    }
    boolean updated = false;
    for (NodeTuple tuple : defaultRoot.getValue()) {
      String key = ((ScalarNode) tuple.getKeyNode()).getValue();
      if (!userKeys.contains(key)) {
        // The default's whole tuple is appended, with its nested values and its comments, after
        // the user's own entries.
        userRoot.getValue().add(tuple);
        logger.info("Added setting " + key + " to " + configuration.getFile().getName() + ".");
        updated = true;
      }
    }
    if (updated) {
      try (Writer writer = Files.newBufferedWriter(configuration.getFile().toPath(), StandardCharsets.UTF_8)) {
        yaml.serialize(userRoot, writer);
      }
      // Reloading here matters because ConfigurationParser reads values from the in-memory root,
      // which was loaded before these additions.
      configuration.loadConfiguration();
    }
  }

  private static Yaml createYaml() {
    LoaderOptions loaderOptions = new LoaderOptions();
    loaderOptions.setProcessComments(true);
    DumperOptions dumperOptions = new DumperOptions();
    dumperOptions.setProcessComments(true);
    dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    // Line splitting is off so that long strings are written back on one line, not wrapped.
    dumperOptions.setSplitLines(false);
    return new Yaml(new SafeConstructor(loaderOptions), new Representer(dumperOptions), dumperOptions,
        loaderOptions);
  }
}
