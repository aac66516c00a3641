// Stand-in for the Bukkit API (org.bukkit.command.CommandSender): only the members this plugin calls.
package org.bukkit.command;

/**
 * Whoever can send commands and receive messages: a player, an entity or the console.
 */
public interface CommandSender {
  /** Sends a chat message to this sender. */
  void sendMessage(String message);

  /** Returns whether this sender has the given permission. */
  boolean hasPermission(String name);

  /** Returns this sender's name. */
  String getName();

  /** Returns whether this sender is a server operator. */
  boolean isOp();
}
