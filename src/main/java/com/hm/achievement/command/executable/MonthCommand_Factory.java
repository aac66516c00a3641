/*
 * Builds MonthCommand objects for Dagger by keeping one javax.inject.Provider for each constructor
 * dependency and resolving them only when asked. get() passes the stored providers to the static
 * provideInstance, which calls each provider's get() and feeds the results to the MonthCommand
 * constructor. Every get() call therefore produces a new MonthCommand. The static create wraps a
 * set of providers in a new factory, and newMonthCommand builds a command from values that are
 * already resolved. The only state is the final provider fields, set once in the constructor.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class MonthCommand_Factory implements Factory<MonthCommand> {
  /**
   * Two providers share the CommentedYamlConfiguration type, so only parameter position tells the
   * main configuration from the language one; swapping them still compiles but gives the command
   * the wrong file for each role.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<StringBuilder> pluginHeaderProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public MonthCommand_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<CommentedYamlConfiguration> langConfigProvider, Provider<StringBuilder> pluginHeaderProvider, Provider<ReloadCommand> reloadCommandProvider, Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider, Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.langConfigProvider = langConfigProvider;
    this.pluginHeaderProvider = pluginHeaderProvider;
    this.reloadCommandProvider = reloadCommandProvider;
    this.loggerProvider = loggerProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sqlDatabaseManagerProvider = sqlDatabaseManagerProvider;
  }

  @Override
  public MonthCommand get() {
    return provideInstance(mainConfigProvider, langConfigProvider, pluginHeaderProvider, reloadCommandProvider, loggerProvider, serverVersionProvider, sqlDatabaseManagerProvider);
  }

  public static MonthCommand provideInstance(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<CommentedYamlConfiguration> langConfigProvider, Provider<StringBuilder> pluginHeaderProvider, Provider<ReloadCommand> reloadCommandProvider, Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider, Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from main configuration to database manager; nothing here caches the results between calls.
    return new MonthCommand(mainConfigProvider.get(), langConfigProvider.get(), pluginHeaderProvider.get(), reloadCommandProvider.get(), loggerProvider.get(), serverVersionProvider.get(), sqlDatabaseManagerProvider.get());
  }

  public static MonthCommand_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<CommentedYamlConfiguration> langConfigProvider, Provider<StringBuilder> pluginHeaderProvider, Provider<ReloadCommand> reloadCommandProvider, Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider, Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    return new MonthCommand_Factory(mainConfigProvider, langConfigProvider, pluginHeaderProvider, reloadCommandProvider, loggerProvider, serverVersionProvider, sqlDatabaseManagerProvider);
  }

  /**
   * Takes already-resolved values, including serverVersion as a plain int, and bypasses the
   * providers entirely.
   */
  public static MonthCommand newMonthCommand(CommentedYamlConfiguration mainConfig, CommentedYamlConfiguration langConfig, StringBuilder pluginHeader, ReloadCommand reloadCommand, Logger logger, int serverVersion, AbstractDatabaseManager sqlDatabaseManager) {
    return new MonthCommand(mainConfig, langConfig, pluginHeader, reloadCommand, logger, serverVersion, sqlDatabaseManager);
  }
}
