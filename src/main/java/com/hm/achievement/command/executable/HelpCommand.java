/*
 * Prints the plugin header and then one language line for each subcommand the sender has the
 * permission for.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.file.CommentedYamlConfiguration;

import java.util.logging.Logger;

import javax.inject.Inject;

import org.bukkit.command.CommandSender;

/**
 * Lists the /aach subcommands that the sender may use.
 */
@CommandSpec(name = "help", permission = "help", minArgs = 0, maxArgs = Integer.MAX_VALUE)
public class HelpCommand extends AbstractCommand {

  /**
   * Listed in display order; each name builds both the permission achievement.name and the
   * language key aach-command-name.
   */
  private static final String[] SUBCOMMANDS = { "help", "give", "stats", "top", "week", "month", "reload" };

  @Inject
  public HelpCommand(CommentedYamlConfiguration mainConfig, CommentedYamlConfiguration langConfig,
      StringBuilder pluginHeader, ReloadCommand reloadCommand, int serverVersion, Logger logger) {
    super(mainConfig, langConfig, pluginHeader, reloadCommand);
  }

  /**
   * The spec accepts any number of arguments, so words after help are ignored.
   */
  @Override
  protected void onExecute(CommandSender sender, String[] args) {
    sender.sendMessage(pluginHeader.toString());
    for (String subcommand : SUBCOMMANDS) {
      if (sender.hasPermission("achievement." + subcommand)) {
        sender.sendMessage(langMessage("aach-command-" + subcommand));
      }
    }
  }
}
