// Stand-in for the Bukkit API (org.bukkit.Bukkit): only the members this plugin calls.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Static access to the running server; every call is passed on to the server set last.
 */
public final class Bukkit {
  private static Server server;

  private Bukkit() {
  }

  /** Returns the running server. */
  public static Server getServer() {
    return server;
  }

  /** Makes the given server the one every call goes to; a new server replaces the old one. */
  public static void setServer(Server server) {
    // This stub silently replaces an earlier server, while Bukkit throws
    // UnsupportedOperationException once a server is already set.
    Bukkit.server = server;
  }

  /** Returns the Bukkit version, such as 1.13.2-R0.1-SNAPSHOT. */
  public static String getBukkitVersion() {
    return server.getBukkitVersion();
  }

  /** Returns the online player whose name matches best, or null. */
  public static Player getPlayer(String name) {
    return server.getPlayer(name);
  }

  /** Returns the online player with the given UUID, or null. */
  public static Player getPlayer(UUID id) {
    return server.getPlayer(id);
  }

  /** Returns the players online now. */
  public static Collection<? extends Player> getOnlinePlayers() {
    return server.getOnlinePlayers();
  }

  /** Returns the player with the given UUID, whether online or not. */
  public static OfflinePlayer getOfflinePlayer(UUID id) {
    return server.getOfflinePlayer(id);
  }

  /** Returns the plugin manager. */
  public static PluginManager getPluginManager() {
    return server.getPluginManager();
  }

  /** Returns the task scheduler. */
  public static BukkitScheduler getScheduler() {
    return server.getScheduler();
  }

  /** Returns the console's command sender. */
  public static ConsoleCommandSender getConsoleSender() {
    return server.getConsoleSender();
  }

  /** Runs a command line as the given sender; returns whether a command was found. */
  public static boolean dispatchCommand(CommandSender sender, String commandLine) {
    return server.dispatchCommand(sender, commandLine);
  }

  /** Returns whether the calling code runs on the server's main thread. */
  public static boolean isPrimaryThread() {
    return server.isPrimaryThread();
  }
}
