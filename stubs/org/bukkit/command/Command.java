// Stand-in for the Bukkit API (org.bukkit.command.Command): only the members this plugin calls.
package org.bukkit.command;

/**
 * A command that senders can run.
 */
public abstract class Command {
  private final String name;

  /** Makes a command with the given name. */
  protected Command(String name) {
    this.name = name;
  }

  /** Returns the command's name. */
  public String getName() {
    return name;
  }

  /** Runs the command for the sender; returns whether it was used correctly. */
  public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
