// Stand-in for the Bukkit API (org.bukkit.command.CommandExecutor): only the members this plugin calls.
package org.bukkit.command;

/**
 * Runs the commands it is set on.
 */
public interface CommandExecutor {
  /** Runs a command with its label and arguments; returns whether it was used correctly. */
  boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
