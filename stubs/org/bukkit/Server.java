// Stand-in for the Bukkit API (org.bukkit.Server): only the members this plugin calls.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * The running server: its players, plugins, commands and scheduler.
 */
public interface Server {
  /** Returns the Bukkit version, such as 1.13.2-R0.1-SNAPSHOT. */
  String getBukkitVersion();

  /** Returns the online player whose name matches best, or null. */
  Player getPlayer(String name);

  /** Returns the online player with the given UUID, or null. */
  Player getPlayer(UUID id);

  /** Returns the players online now. */
  Collection<? extends Player> getOnlinePlayers();

  /** Returns the player with the given UUID, whether online or not. */
  OfflinePlayer getOfflinePlayer(UUID id);

  /** Returns the plugin manager. */
  PluginManager getPluginManager();

  /** Returns the task scheduler. */
  BukkitScheduler getScheduler();

  /** Returns the console's command sender. */
  ConsoleCommandSender getConsoleSender();

  /** Runs a command line as the given sender; returns whether a command was found. */
  boolean dispatchCommand(CommandSender sender, String commandLine);

  /** Returns whether the calling code runs on the server's main thread. */
  boolean isPrimaryThread();

  /** Returns the plugin command with the given name or alias, or null. */
  PluginCommand getPluginCommand(String name);

  /** Returns the server's logger. */
  Logger getLogger();
}
