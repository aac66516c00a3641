/*
 * Builds StatsCommand objects for Dagger from eight providers, one for each constructor
 * dependency, including a CacheManager and a String-to-String map. get() hands the stored
 * providers to the static provideInstance, which resolves each one and calls the StatsCommand
 * constructor, so each get() call yields a fresh command. The static create wraps providers in a
 * new factory, while newStatsCommand builds a command straight from resolved values. The provider
 * fields are final and set once in the constructor, and the factory holds no other state.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;

import java.util.Map;
import java.util.logging.Logger;

import javax.inject.Provider;

public final class StatsCommand_Factory implements Factory<StatsCommand> {
  /**
   * Main and language configurations have the same type here, so their position in every signature
   * of this class is the only thing that keeps them apart.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<StringBuilder> pluginHeaderProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  /**
   * Supplies the String-to-String map passed as the last constructor argument; the factory passes
   * on whatever the provider returns without inspecting it.
   */
  private final Provider<Map<String, String>> achievementsAndDisplayNamesProvider;

  /**
   * Only stores the eight providers; none of them is called until get() or provideInstance runs.
   */
  public StatsCommand_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider, Provider<ReloadCommand> reloadCommandProvider,
      Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Map<String, String>> achievementsAndDisplayNamesProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.langConfigProvider = langConfigProvider;
    this.pluginHeaderProvider = pluginHeaderProvider;
    this.reloadCommandProvider = reloadCommandProvider;
    this.loggerProvider = loggerProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.achievementsAndDisplayNamesProvider = achievementsAndDisplayNamesProvider;
  }

  @Override
  public StatsCommand get() {
    return provideInstance(mainConfigProvider, langConfigProvider, pluginHeaderProvider, reloadCommandProvider, loggerProvider, serverVersionProvider, cacheManagerProvider, achievementsAndDisplayNamesProvider);
  }

  public static StatsCommand provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider, Provider<ReloadCommand> reloadCommandProvider,
      Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Map<String, String>> achievementsAndDisplayNamesProvider) {
    // The eight provider calls run left to right in parameter order on every invocation, and no
    // result is kept, so repeated get() calls query every provider again.
    return new StatsCommand(mainConfigProvider.get(), langConfigProvider.get(), pluginHeaderProvider.get(), reloadCommandProvider.get(), loggerProvider.get(), serverVersionProvider.get(), cacheManagerProvider.get(), achievementsAndDisplayNamesProvider.get());
  }

  public static StatsCommand_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider, Provider<ReloadCommand> reloadCommandProvider,
      Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Map<String, String>> achievementsAndDisplayNamesProvider) {
    return new StatsCommand_Factory(mainConfigProvider, langConfigProvider, pluginHeaderProvider, reloadCommandProvider, loggerProvider, serverVersionProvider, cacheManagerProvider, achievementsAndDisplayNamesProvider);
  }

  /**
   * Direct construction path for callers that already hold the resolved objects; serverVersion
   * arrives as an int instead of a provider.
   */
  public static StatsCommand newStatsCommand(CommentedYamlConfiguration mainConfig,
      CommentedYamlConfiguration langConfig, StringBuilder pluginHeader,
      ReloadCommand reloadCommand, Logger logger, int serverVersion, CacheManager cacheManager,
      Map<String, String> achievementsAndDisplayNames) {
    return new StatsCommand(mainConfig, langConfig, pluginHeader, reloadCommand, logger, serverVersion, cacheManager, achievementsAndDisplayNames);
  }
}
