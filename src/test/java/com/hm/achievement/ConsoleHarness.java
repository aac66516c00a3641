/*
 * Drives one ConsoleServer in a given folder and collects everything it prints into a single byte
 * buffer. Each of start, run and stop records the buffer's size first and returns only the bytes
 * written after that point, so every call yields just its own output. config and writeDataFile
 * write into the plugin's data folder, so they take effect at the next start or reload. start
 * builds a fresh server each time, so a stop followed by a start reuses the same folder and
 * buffer, while run, stop and player need a prior start.
 */
package com.hm.achievement;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.function.UnaryOperator;

import standin.ConsolePlayer;
import standin.ConsoleServer;

/**
 * Runs the plugin on the stand-in console server in a folder of its own and returns what each run
 * of console lines printed.
 */
public final class ConsoleHarness {

  private final File folder;
  /**
   * Shared by every server this harness starts, so offsets keep growing across restarts and
   * earlier output is never cleared.
   */
  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  private ConsoleServer server;

  public ConsoleHarness(File folder) {
    this.folder = folder;
  }

  /**
   * Writes the plugin's config.yml from the bundled default changed by the edit, before a start.
   */
  public ConsoleHarness config(UnaryOperator<String> edit) {
    // The edit works on the bundled default text, not on a file already in the folder, so an
    // earlier writeDataFile of config.yml is replaced.
    return writeDataFile("config.yml", edit.apply(resource("config.yml")));
  }

  /**
   * Writes a file of the plugin's data folder.
   */
  public ConsoleHarness writeDataFile(String name, String content) {
    try {
      dataFile(name).getParentFile().mkdirs();
      Files.write(dataFile(name).toPath(), content.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return this;
  }

  /**
   * Starts the server with the plugin and returns what the start printed.
   */
  public String start() {
    // Byte offset taken before the call, so since() returns only what this start printed.
    int from = bytes.size();
    try {
      // Auto-flush pushes each println into the buffer at once, so the size read after start()
      // already includes the start's output.
      server = new ConsoleServer(folder, new PrintStream(bytes, true, "UTF-8"));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    server.start();
    return since(from);
  }

  /**
   * Runs console lines and returns what they printed.
   */
  public String run(String... lines) {
    int from = bytes.size();
    for (String line : lines) {
      server.execute(line);
    }
    return since(from);
  }

  /**
   * Stops the server and returns what the stop printed.
   */
  public String stop() {
    int from = bytes.size();
    server.stop();
    return since(from);
  }

  public ConsolePlayer player(String name) {
    return server.player(name);
  }

  public File dataFile(String name) {
    return new File(folder, "plugins/AdvancedAchievements/" + name);
  }

  /**
   * Returns a bundled resource of the plugin as text.
   */
  public static String resource(String name) {
    try (InputStream in = ConsoleHarness.class.getClassLoader().getResourceAsStream(name);
        Scanner scanner = new Scanner(in, "UTF-8")) {
      // The \A delimiter matches only at the start of input, so next() returns the whole resource
      // as one token.
      return scanner.useDelimiter("\\A").next();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private String since(int from) {
    // Offsets are byte counts, and every slice begins where a previous call's complete output
    // ended, so decoding from there as UTF-8 starts on a character boundary.
    return new String(bytes.toByteArray(), from, bytes.size() - from, StandardCharsets.UTF_8);
  }
}
