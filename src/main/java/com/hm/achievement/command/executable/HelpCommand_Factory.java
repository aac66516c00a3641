/*
 * Builds HelpCommand objects for dependency injection in the same way. Six stored providers are
 * resolved by provideInstance on each get call and passed to the HelpCommand constructor in a
 * fixed order, giving a new command every time. newHelpCommand accepts already-resolved values
 * directly.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class HelpCommand_Factory implements Factory<HelpCommand> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<StringBuilder> pluginHeaderProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * Supplies a boxed Integer, while newHelpCommand takes a primitive int, so only the provider
   * path can pass a null version along.
   */
  private final Provider<Integer> serverVersionProvider;

  /**
   * Resolved on every build like the other dependencies, so each command gets whatever logger the
   * provider returns at that moment.
   */
  private final Provider<Logger> loggerProvider;

  public HelpCommand_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Logger> loggerProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.langConfigProvider = langConfigProvider;
    this.pluginHeaderProvider = pluginHeaderProvider;
    this.reloadCommandProvider = reloadCommandProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HelpCommand get() {
    return provideInstance(mainConfigProvider, langConfigProvider, pluginHeaderProvider,
        reloadCommandProvider, serverVersionProvider, loggerProvider);
  }

  /**
   * Resolves the providers left to right. The two configuration arguments share a type, so their
   * order must match the HelpCommand constructor: main first, then language.
   */
  public static HelpCommand provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Logger> loggerProvider) {
    return new HelpCommand(mainConfigProvider.get(), langConfigProvider.get(),
        pluginHeaderProvider.get(), reloadCommandProvider.get(), serverVersionProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the same six providers without resolving any
   * of them.
   */
  public static HelpCommand_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Logger> loggerProvider) {
    return new HelpCommand_Factory(mainConfigProvider, langConfigProvider, pluginHeaderProvider,
        reloadCommandProvider, serverVersionProvider, loggerProvider);
  }

  /**
   * Bypasses providers for callers that already hold every dependency, passing them on in the
   * constructor's order.
   */
  public static HelpCommand newHelpCommand(CommentedYamlConfiguration mainConfig,
      CommentedYamlConfiguration langConfig, StringBuilder pluginHeader,
      ReloadCommand reloadCommand, int serverVersion, Logger logger) {
    return new HelpCommand(mainConfig, langConfig, pluginHeader, reloadCommand, serverVersion, logger);
  }
}
