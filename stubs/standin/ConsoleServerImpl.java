// Stand-in for the Minecraft server (the Bukkit API's Server).
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

/**
 * The server state: players by name, plugin commands, the permissions every player has, the
 * plugin manager, the scheduler and the print stream that receives chat and log lines. Names of
 * players who joined are kept in usercache.yml in the working directory, so that they are known
 * by UUID after a restart.
 */
public final class ConsoleServerImpl implements Server {
  private final PrintStream out;
  private final Thread primaryThread = Thread.currentThread();
  private final Logger logger = Logger.getAnonymousLogger();
  private final World world = new ConsoleWorld("world");
  private final Map<String, ConsolePlayer> players = new LinkedHashMap<>();
  private final Map<String, PluginCommand> commands = new HashMap<>();
  private final Set<String> defaultPermissions = new HashSet<>();
  private final ConsoleSender consoleSender = new ConsoleSender(this);
  private final ConsoleScheduler scheduler = new ConsoleScheduler(logger);
  private final ConsolePluginManager pluginManager = new ConsolePluginManager(logger);
  private final File userCache;
  private final Map<String, String> namesById = new TreeMap<>();

  ConsoleServerImpl(File workingDirectory, PrintStream out) {
    this.out = out;
    this.userCache = new File(workingDirectory, "usercache.yml");
    logger.setUseParentHandlers(false);
    Handler handler = new Handler() {
      private final SimpleFormatter formatter = new SimpleFormatter();

      @Override
      public void publish(LogRecord record) {
        if (isLoggable(record)) {
          print("[" + record.getLevel().getName() + "] " + formatter.formatMessage(record));
          if (record.getThrown() != null) {
            record.getThrown().printStackTrace(out);
          }
        }
      }

      @Override
      public void flush() {
        out.flush();
      }

      @Override
      public void close() {
      }
    };
    handler.setLevel(Level.INFO);
    logger.addHandler(handler);
    File pluginsFolder = new File(workingDirectory, "plugins");
    pluginManager.addPlugin(new ConsolePlugin(this, "PlaceholderAPI", pluginsFolder));
    pluginManager.addPlugin(new ConsolePlugin(this, "PetMaster", pluginsFolder));
    if (userCache.exists()) {
      try (InputStream in = new FileInputStream(userCache)) {
        Map<String, String> cached = new Yaml().load(in);
        namesById.putAll(cached);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }

  /** Prints one line of output. */
  void print(String line) {
    out.println(line);
  }

  /** Prints each line of a chat message as "[recipient] text", without colour codes. */
  void chat(String recipient, String message) {
    for (String line : ChatColor.stripColor(message).split("\n")) {
      print("[" + recipient + "] " + line);
    }
  }

  /** Returns the one world. */
  World world() {
    return world;
  }

  /** Returns the player with the given name, made offline at the spawn point if never seen. */
  ConsolePlayer player(String name) {
    return players.computeIfAbsent(name.toLowerCase(Locale.ROOT), key -> new ConsolePlayer(this,
        name, ConsolePlayer.offlineUuid(name), new Location(world, 0, 64, 0)));
  }

  /** Returns the player with the given name if it was seen, else null. */
  ConsolePlayer knownPlayer(String name) {
    return players.get(name.toLowerCase(Locale.ROOT));
  }

  /** Keeps the player's name for its UUID in the user cache. */
  void remember(ConsolePlayer player) {
    String id = player.getUniqueId().toString();
    if (!player.getName().equals(namesById.put(id, player.getName()))) {
      try (Writer writer = new OutputStreamWriter(new FileOutputStream(userCache),
          StandardCharsets.UTF_8)) {
        new Yaml().dump(namesById, writer);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }

  /** Makes a plugin command known to the server. */
  void addCommand(PluginCommand command) {
    commands.put(command.getName().toLowerCase(Locale.ROOT), command);
  }

  /** Gives a permission to every player. */
  void addDefaultPermission(String permission) {
    defaultPermissions.add(permission);
  }

  /** Returns whether every player has the permission. */
  boolean isDefaultPermission(String permission) {
    return defaultPermissions.contains(permission);
  }

  @Override
  public String getBukkitVersion() {
    // Always this fixed string, whatever classes are on the class path; Bukkit reports the running
    // server's own version.
    return "1.13.2-R0.1-SNAPSHOT";
  }

  @Override
  public Player getPlayer(String name) {
    String prefix = name.toLowerCase(Locale.ROOT);
    Player found = null;
    int delta = Integer.MAX_VALUE;
    for (Player player : getOnlinePlayers()) {
      String playerName = player.getName().toLowerCase(Locale.ROOT);
      if (playerName.equals(prefix)) {
        return player;
      }
      if (playerName.startsWith(prefix) && playerName.length() - prefix.length() < delta) {
        found = player;
        delta = playerName.length() - prefix.length();
      }
    }
    return found;
  }

  @Override
  public Player getPlayer(UUID id) {
    for (Player player : getOnlinePlayers()) {
      if (player.getUniqueId().equals(id)) {
        return player;
      }
    }
    return null;
  }

  @Override
  public Collection<? extends Player> getOnlinePlayers() {
    List<Player> online = new ArrayList<>();
    for (ConsolePlayer player : players.values()) {
      if (player.isOnline()) {
        online.add(player);
      }
    }
    return online;
  }

  @Override
  public OfflinePlayer getOfflinePlayer(UUID id) {
    for (ConsolePlayer player : players.values()) {
      if (player.getUniqueId().equals(id)) {
        return player;
      }
    }
    String name = namesById.get(id.toString());
    return name == null ? new ConsolePlayer(this, null, id, new Location(world, 0, 64, 0))
        : player(name);
  }

  @Override
  public ConsolePluginManager getPluginManager() {
    return pluginManager;
  }

  @Override
  public ConsoleScheduler getScheduler() {
    return scheduler;
  }

  @Override
  public ConsoleCommandSender getConsoleSender() {
    return consoleSender;
  }

  /**
   * Runs a plugin command, or the built-in "say", which prints "[Server] text"; any other command
   * prints "Unknown command: " and the command line. A command's exception is logged.
   */
  @Override
  public boolean dispatchCommand(CommandSender sender, String commandLine) {
    String[] words = commandLine.split(" ");
    String label = words[0].toLowerCase(Locale.ROOT);
    String[] args = Arrays.copyOfRange(words, 1, words.length);
    PluginCommand command = commands.get(label);
    if (command != null) {
      try {
        command.execute(sender, label, args);
      } catch (RuntimeException e) {
        // Logged and swallowed here, with true returned, whereas in Bukkit the failure reaches the
        // caller of dispatchCommand as a CommandException.
        logger.log(Level.SEVERE, "Unhandled exception executing '" + commandLine + "' in "
            + command.getName(), e);
      }
      return true;
    }
    if ("say".equals(label)) {
      chat("Server", String.join(" ", args));
      return true;
    }
    // Printed to the output rather than sent to the sender; Bukkit sends the unknown-command
    // message to the sender instead.
    print("Unknown command: " + commandLine);
    return false;
  }

  @Override
  public boolean isPrimaryThread() {
    return Thread.currentThread() == primaryThread && !scheduler.isInAsyncTask();
  }

  @Override
  public PluginCommand getPluginCommand(String name) {
    return commands.get(name.toLowerCase(Locale.ROOT));
  }

  @Override
  public Logger getLogger() {
    return logger;
  }
}
