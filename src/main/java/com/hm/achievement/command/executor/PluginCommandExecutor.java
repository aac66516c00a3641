/*
 * Sends /aach to the right subcommand by comparing the first argument, ignoring case, with each
 * injected command's spec name. When there are no arguments or no name matches, the help command
 * runs instead. The full argument array is passed on, so each subcommand still receives its own
 * name as args[0].
 */
package com.hm.achievement.command.executor;

import com.hm.achievement.command.executable.AbstractCommand;
import com.hm.achievement.command.executable.HelpCommand;

import java.util.Set;

import javax.inject.Inject;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Runs /aach: passes the arguments to the subcommand they name, or shows the help when they name
 * none.
 */
public class PluginCommandExecutor implements CommandExecutor {

  private final HelpCommand helpCommand;
  private final Set<AbstractCommand> commands;

  @Inject
  public PluginCommandExecutor(HelpCommand helpCommand, Set<AbstractCommand> commands) {
    this.helpCommand = helpCommand;
    this.commands = commands;
  }

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    AbstractCommand subcommand = helpCommand;
    if (args.length > 0) {
      // The loop has no break, so if two commands share a name, whichever comes later in the set's
      // iteration wins.
      for (AbstractCommand candidate : commands) {
        if (candidate.getSpec().name().equalsIgnoreCase(args[0])) {
          subcommand = candidate;
        }
      }
    }
    subcommand.execute(sender, args);
    // Always returning true tells Bukkit the command was handled, so it never prints the command's
    // usage text.
    return true;
  }
}
