/*
 * Reloads the configuration on request and then calls extractConfigurationParameters on every
 * registered Reloadable, in the order they registered. The plugin also calls notifyObservers once
 * at startup, so an object must register before that call to get its first settings.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.config.ConfigurationParser;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.lifecycle.Reloadable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;

/**
 * Reads the configuration files again, refills the shared settings and has every Reloadable read
 * its settings again.
 */
@CommandSpec(name = "reload", permission = "reload", minArgs = 1, maxArgs = 1)
public class ReloadCommand extends AbstractCommand {

  /**
   * Keeps registration order and allows duplicates, so an object added twice is notified twice.
   */
  private final List<Reloadable> reloadables = new ArrayList<>();
  private final ConfigurationParser configurationParser;
  private final Logger logger;

  public ReloadCommand(CommentedYamlConfiguration mainConfig, CommentedYamlConfiguration langConfig,
      StringBuilder pluginHeader, ConfigurationParser configurationParser, Logger logger) {
    super(mainConfig, langConfig, pluginHeader, null);
    this.configurationParser = configurationParser;
    this.logger = logger;
    // Registers itself here because it passes null to its superclass's constructor.
    addObserver(this);
  }

  /**
   * Registers a Reloadable to be called on each reload.
   */
  public void addObserver(Reloadable reloadable) {
    reloadables.add(reloadable);
  }

  /**
   * Has every registered Reloadable read its settings again.
   */
  public void notifyObservers() {
    for (Reloadable reloadable : reloadables) {
      reloadable.extractConfigurationParameters();
    }
  }

  @Override
  protected void onExecute(CommandSender sender, String[] args) {
    try {
      configurationParser.loadAndParseConfiguration();
    } catch (IOException | RuntimeException e) {
      logger.log(Level.SEVERE, "Error while reloading the configuration:", e);
      sender.sendMessage(pluginHeader + langMessage("configuration-reload-failed"));
      return;
    }
    notifyObservers();
    sender.sendMessage(pluginHeader + langMessage("configuration-successfully-reloaded"));
  }
}
