/*
 * Builds TopCommand objects for Dagger from seven providers that match the TopCommand constructor
 * parameters one for one. get() forwards the stored providers to the static provideInstance, which
 * resolves each one and constructs a new TopCommand, so no instance is reused between calls. The
 * static create makes a factory from providers, and newTopCommand builds a command from values
 * that are already resolved. The final provider fields, set once in the constructor, are the only
 * state.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class TopCommand_Factory implements Factory<TopCommand> {
  /**
   * Shares its type with the language configuration provider below, so the compiler cannot catch
   * the two being passed in the wrong order.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<StringBuilder> pluginHeaderProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Integer> serverVersionProvider;

  /**
   * Typed by the abstract base class, so the command receives whichever subclass instance the
   * provider returns.
   */
  private final Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider;

  /**
   * Keeps the providers unresolved until a TopCommand is actually requested.
   */
  public TopCommand_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<CommentedYamlConfiguration> langConfigProvider, Provider<StringBuilder> pluginHeaderProvider, Provider<ReloadCommand> reloadCommandProvider, Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider, Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.langConfigProvider = langConfigProvider;
    this.pluginHeaderProvider = pluginHeaderProvider;
    this.reloadCommandProvider = reloadCommandProvider;
    this.loggerProvider = loggerProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sqlDatabaseManagerProvider = sqlDatabaseManagerProvider;
  }

  @Override
  public TopCommand get() {
    return provideInstance(mainConfigProvider, langConfigProvider, pluginHeaderProvider, reloadCommandProvider, loggerProvider, serverVersionProvider, sqlDatabaseManagerProvider);
  }

  public static TopCommand provideInstance(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<CommentedYamlConfiguration> langConfigProvider, Provider<StringBuilder> pluginHeaderProvider, Provider<ReloadCommand> reloadCommandProvider, Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider, Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    // Each provider is called once per command, in parameter order, and the resolved values go
    // straight into the constructor.
    return new TopCommand(mainConfigProvider.get(), langConfigProvider.get(), pluginHeaderProvider.get(), reloadCommandProvider.get(), loggerProvider.get(), serverVersionProvider.get(), sqlDatabaseManagerProvider.get());
  }

  public static TopCommand_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<CommentedYamlConfiguration> langConfigProvider, Provider<StringBuilder> pluginHeaderProvider, Provider<ReloadCommand> reloadCommandProvider, Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider, Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    return new TopCommand_Factory(mainConfigProvider, langConfigProvider, pluginHeaderProvider, reloadCommandProvider, loggerProvider, serverVersionProvider, sqlDatabaseManagerProvider);
  }

  /**
   * Bypasses the providers for callers that already have every dependency, with serverVersion
   * given as an int.
   */
  public static TopCommand newTopCommand(CommentedYamlConfiguration mainConfig, CommentedYamlConfiguration langConfig, StringBuilder pluginHeader, ReloadCommand reloadCommand, Logger logger, int serverVersion, AbstractDatabaseManager sqlDatabaseManager) {
    return new TopCommand(mainConfig, langConfig, pluginHeader, reloadCommand, logger, serverVersion, sqlDatabaseManager);
  }
}
