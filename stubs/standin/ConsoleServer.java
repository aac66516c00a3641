// Stand-in for the Minecraft server's console: runs the plugin and reads console lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.yaml.snakeyaml.Yaml;

/**
 * A server console: loads the plugin that plugin.yml on the class path names, with its data
 * folder plugins/&lt;name&gt;/ under the working directory, and runs console lines against it.
 * After each line one tick passes; "tick n" lets n ticks pass instead. All output (chat, log
 * records, placeholder results, errors) goes to one print stream.
 */
public final class ConsoleServer {
  private final File workingDirectory;
  private final ConsoleServerImpl server;
  private final ConsoleEvents events;
  private final JavaPluginLoader loader;
  private Plugin plugin;

  /** Makes a server whose files are in the working directory and whose output goes to out. */
  public ConsoleServer(File workingDirectory, PrintStream out) {
    workingDirectory.mkdirs();
    this.workingDirectory = workingDirectory;
    this.server = new ConsoleServerImpl(workingDirectory, out);
    this.events = new ConsoleEvents(server);
    this.loader = new JavaPluginLoader(server);
    Bukkit.setServer(server);
  }

  /**
   * Reads plugin.yml, creates the plugin's main class, makes its commands (aliases are not read)
   * and default permissions known, and enables it.
   */
  public void start() {
    Map<String, Object> description;
    try (InputStream in = ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
      if (in == null) {
        throw new IllegalStateException("plugin.yml is not on the class path");
      }
      description = new Yaml().load(in);
      String name = String.valueOf(description.get("name"));
      plugin = loader.loadPlugin(new PluginDescriptionFile(name,
          String.valueOf(description.get("version")), String.valueOf(description.get("main"))),
          new File(workingDirectory, "plugins/" + name));
    } catch (IOException | ReflectiveOperationException e) {
      throw new IllegalStateException("Could not load the plugin", e);
    }
    server.getPluginManager().addPlugin(plugin);
    for (Object command : section(description, "commands").keySet()) {
      server.addCommand(new PluginCommand(command.toString(), plugin) {
      });
    }
    for (Map.Entry<?, ?> permission : section(description, "permissions").entrySet()) {
      Object settings = permission.getValue();
      // Only a default of true is honoured; Bukkit also reads the op and not op defaults, which
      // are ignored here, so such permissions stay unset.
      if (settings instanceof Map
          && "true".equals(String.valueOf(((Map<?, ?>) settings).get("default")))) {
        server.addDefaultPermission(permission.getKey().toString());
      }
    }
    loader.enablePlugin(plugin);
  }

  private static Map<?, ?> section(Map<?, ?> yaml, String key) {
    Object section = yaml.get(key);
    return section instanceof Map ? (Map<?, ?>) section : Collections.emptyMap();
  }

  /**
   * Runs one console line, then lets one tick pass ("tick n": n ticks). An unknown line prints
   * "Unknown command: " and the line; a line that cannot be run prints "Error: " and why.
   */
  public void execute(String line) {
    String[] words = line.trim().split(" +");
    int ticks = 1;
    try {
      switch (words[0]) {
        case "":
          break;
        case "join":
          join(words[1]);
          break;
        case "quit":
          quit(online(words[1]));
          break;
        case "op":
          server.player(words[1]).setOp(true);
          break;
        case "console":
          server.dispatchCommand(server.getConsoleSender(), rest(line, 1));
          break;
        case "tick":
          ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
          break;
        case "papi":
          server.print(PlaceholderAPI.setPlaceholders(server.player(words[1]), rest(line, 2)));
          break;
        case "stop":
          stop();
          return;
        default:
          playerLine(words, line);
      }
    } catch (RuntimeException e) {
      server.print("Error: " + (e instanceof IllegalArgumentException ? e.getMessage() : e));
    }
    for (int i = 0; i < ticks; i++) {
      server.getScheduler().tick();
    }
  }

  private void playerLine(String[] words, String line) {
    if (words.length < 2) {
      server.print("Unknown command: " + line.trim());
      return;
    }
    ConsolePlayer player = online(words[0]);
    if (words[1].startsWith("/")) {
      PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, rest(line, 1));
      server.getPluginManager().callEvent(event);
      if (!event.isCancelled()) {
        server.dispatchCommand(player, event.getMessage().substring(1));
      }
    } else if (!events.fire(player, words[1], Arrays.copyOfRange(words, 2, words.length))) {
      server.print("Unknown command: " + line.trim());
    }
  }

  private ConsolePlayer online(String name) {
    ConsolePlayer player = server.knownPlayer(name);
    if (player == null || !player.isOnline()) {
      throw new IllegalArgumentException(name + " is not online");
    }
    return player;
  }

  private void join(String name) {
    ConsolePlayer player = server.player(name);
    player.setOnline(true);
    server.remember(player);
    server.getPluginManager().callEvent(new PlayerJoinEvent(player));
  }

  private void quit(ConsolePlayer player) {
    server.getPluginManager().callEvent(new PlayerQuitEvent(player));
    player.setOnline(false);
  }

  private static String rest(String line, int skipped) {
    String[] parts = line.trim().split(" +", skipped + 1);
    return parts.length > skipped ? parts[skipped] : "";
  }

  /** Disables the plugin, which also cancels its tasks. */
  public void stop() {
    if (plugin != null) {
      loader.disablePlugin(plugin);
    }
  }

  /** Returns the player with the given name, online or not, to look at its state. */
  public ConsolePlayer player(String name) {
    return server.player(name);
  }

  /**
   * Runs the server on standard input and output until "stop" or the end of input; the working
   * directory is the first argument, else the current directory.
   */
  public static void main(String[] args) throws IOException {
    File directory = new File(args.length > 0 ? args[0] : "").getAbsoluteFile();
    ConsoleServer console = new ConsoleServer(directory, System.out);
    console.start();
    BufferedReader in =
        new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    String line = in.readLine();
    while (line != null && !"stop".equals(line.trim().toLowerCase(Locale.ROOT))) {
      console.execute(line);
      line = in.readLine();
    }
    console.stop();
  }
}
