// Stand-in for the server console as a sender (the Bukkit API's ConsoleCommandSender).
package standin;

import org.bukkit.command.ConsoleCommandSender;

/**
 * The console: has every permission; its messages print as "[console] text".
 */
public final class ConsoleSender implements ConsoleCommandSender {
  private final ConsoleServerImpl server;

  ConsoleSender(ConsoleServerImpl server) {
    this.server = server;
  }

  @Override
  public void sendMessage(String message) {
    server.chat("console", message);
  }

  @Override
  public boolean hasPermission(String name) {
    // Always true here, whereas Bukkit's console is refused permissions that default to false.
    return true;
  }

  @Override
  public String getName() {
    return "CONSOLE";
  }

  @Override
  public boolean isOp() {
    return true;
  }
}
