/*
 * Gives each /aach subcommand a common entry point: execute reads the subcommand's CommandSpec
 * annotation, checks the sender's permission and the argument count, and only then calls the
 * subclass's onExecute. Messages are read from the language file when they are sent and prefixed
 * with the shared plugin header. Each command registers with the reload command in its
 * constructor, so it is told when settings are read again.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.lifecycle.Reloadable;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

/**
 * Base of the /aach subcommands: checks the sender's permission and the number of arguments before
 * the subcommand runs.
 */
public abstract class AbstractCommand implements Reloadable {

  protected final CommentedYamlConfiguration mainConfig;
  protected final CommentedYamlConfiguration langConfig;
  protected final StringBuilder pluginHeader;

  protected AbstractCommand(CommentedYamlConfiguration mainConfig, CommentedYamlConfiguration langConfig,
      StringBuilder pluginHeader, ReloadCommand reloadCommand) {
    this.mainConfig = mainConfig;
    this.langConfig = langConfig;
    this.pluginHeader = pluginHeader;
    // The reload command passes null here because it cannot register with itself before it exists;
    // it adds itself in its own constructor.
    if (reloadCommand != null) {
      reloadCommand.addObserver(this);
    }
  }

  @Override
  public void extractConfigurationParameters() {
    // The messages are read from the language file each time they are sent.
  }

  /**
   * Runs the subcommand if the sender has its permission and gave an accepted number of arguments,
   * and tells the sender otherwise.
   */
  public void execute(CommandSender sender, String[] args) {
    CommandSpec spec = getSpec();
    // The permission is achievement. followed by the spec's value, so the give command needs
    // achievement.give.
    if (!sender.hasPermission("achievement." + spec.permission())) {
      sender.sendMessage(pluginHeader + langMessage("no-permissions"));
    } else if (args.length < spec.minArgs() || args.length > spec.maxArgs()) {
      sender.sendMessage(pluginHeader + langMessage("invalid-command"));
    } else {
      onExecute(sender, args);
    }
  }

  /**
   * Returns the subcommand's name, permission and argument counts.
   */
  public CommandSpec getSpec() {
    // Reads the annotation of the runtime class, so each subclass gets its own spec.
    return getClass().getAnnotation(CommandSpec.class);
  }

  /**
   * Returns a message of the language file with its colour codes translated.
   */
  protected String langMessage(String key) {
    // A key missing from the language file is shown as the key itself, with & colour codes turned
    // into colours.
    return ChatColor.translateAlternateColorCodes('&', langConfig.getString(key, key));
  }

  /**
   * Runs the subcommand once the checks passed.
   */
  protected abstract void onExecute(CommandSender sender, String[] args);
}
