/*
 * Builds WeekCommand objects for the Dagger graph from seven providers: the main and language
 * configurations, a plugin header StringBuilder, the reload command, a Logger, the server version
 * and a database manager. The constructor only stores the providers. get() passes them to
 * provideInstance, which pulls one value from each and calls the WeekCommand constructor.
 * newWeekCommand takes values that are already built, and create builds the factory itself.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class WeekCommand_Factory implements Factory<WeekCommand> {
  /**
   * Both configuration providers have the type Provider<CommentedYamlConfiguration>, so only
   * argument position tells main from language; swapping them in create or the constructor still
   * compiles.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<StringBuilder> pluginHeaderProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Holds the version as an Integer, unlike the int parameter of newWeekCommand.
   */
  private final Provider<Integer> serverVersionProvider;

  private final Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider;

  public WeekCommand_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Logger> loggerProvider,
      Provider<Integer> serverVersionProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    // Providers are kept unresolved here, so making the factory fetches nothing; values are
    // fetched only when get() or provideInstance runs.
    this.mainConfigProvider = mainConfigProvider;
    this.langConfigProvider = langConfigProvider;
    this.pluginHeaderProvider = pluginHeaderProvider;
    this.reloadCommandProvider = reloadCommandProvider;
    this.loggerProvider = loggerProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sqlDatabaseManagerProvider = sqlDatabaseManagerProvider;
  }

  @Override
  public WeekCommand get() {
    // Each call goes through provideInstance and so returns a newly constructed WeekCommand;
    // whether its dependencies are shared depends on what the providers return.
    return provideInstance(
        mainConfigProvider,
        langConfigProvider,
        pluginHeaderProvider,
        reloadCommandProvider,
        loggerProvider,
        serverVersionProvider,
        sqlDatabaseManagerProvider);
  }

  public static WeekCommand provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Logger> loggerProvider,
      Provider<Integer> serverVersionProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    // Java evaluates arguments left to right, so the providers are queried in this order, the main
    // configuration first and the database manager last.
    return new WeekCommand(
        mainConfigProvider.get(),
        langConfigProvider.get(),
        pluginHeaderProvider.get(),
        reloadCommandProvider.get(),
        loggerProvider.get(),
        serverVersionProvider.get(),
        sqlDatabaseManagerProvider.get());
  }

  public static WeekCommand_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Logger> loggerProvider,
      Provider<Integer> serverVersionProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    return new WeekCommand_Factory(
        mainConfigProvider,
        langConfigProvider,
        pluginHeaderProvider,
        reloadCommandProvider,
        loggerProvider,
        serverVersionProvider,
        sqlDatabaseManagerProvider);
  }

  /**
   * Skips providers entirely: the caller supplies values that are already built, with the server
   * version as a primitive int.
   */
  public static WeekCommand newWeekCommand(
      CommentedYamlConfiguration mainConfig,
      CommentedYamlConfiguration langConfig,
      StringBuilder pluginHeader,
      ReloadCommand reloadCommand,
      Logger logger,
      int serverVersion,
      AbstractDatabaseManager sqlDatabaseManager) {
    return new WeekCommand(
        mainConfig,
        langConfig,
        pluginHeader,
        reloadCommand,
        logger,
        serverVersion,
        sqlDatabaseManager);
  }
}
