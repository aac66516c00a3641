// Stand-in for the Bukkit API (org.bukkit.command.PluginCommand): only the members this plugin calls.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/**
 * A command declared in a plugin's plugin.yml, run by the executor the plugin sets.
 */
public class PluginCommand extends Command {
  private final Plugin owningPlugin;
  private CommandExecutor executor;

  /** Makes the command with the given name for its plugin. */
  protected PluginCommand(String name, Plugin owner) {
    super(name);
    this.owningPlugin = owner;
  }

  /** Sets who runs this command. */
  public void setExecutor(CommandExecutor executor) {
    this.executor = executor;
  }

  /** Returns who runs this command. */
  public CommandExecutor getExecutor() {
    return executor;
  }

  @Override
  public boolean execute(CommandSender sender, String commandLabel, String[] args) {
    // This stub returns false for a disabled plugin, while Bukkit throws CommandException.
    if (!owningPlugin.isEnabled() || executor == null) {
      return false;
    }
    return executor.onCommand(sender, this, commandLabel, args);
  }
}
