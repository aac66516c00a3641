/*
 * Builds GiveCommand objects for dependency injection. The constructor or create stores six
 * providers. Each get call hands them to provideInstance, which takes one value from every
 * provider and passes those values to the GiveCommand constructor in a fixed order. newGiveCommand
 * skips providers and takes values the caller has already resolved. Nothing is cached, so each get
 * builds a new command.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiveCommand_Factory implements Factory<GiveCommand> {
  /**
   * Main and language configuration share one type, so only argument position tells them apart.
   * Swapping the two would still compile but would wire the wrong file into each slot.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<StringBuilder> pluginHeaderProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  public GiveCommand_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.langConfigProvider = langConfigProvider;
    this.pluginHeaderProvider = pluginHeaderProvider;
    this.reloadCommandProvider = reloadCommandProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
  }

  @Override
  public GiveCommand get() {
    return provideInstance(mainConfigProvider, langConfigProvider, pluginHeaderProvider,
        reloadCommandProvider, cacheManagerProvider, rewardParserProvider);
  }

  /**
   * Calls get on each provider once per invocation, in argument order. Any lookup or side effect
   * inside a provider therefore runs again for every command built.
   */
  public static GiveCommand provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider) {
    return new GiveCommand(mainConfigProvider.get(), langConfigProvider.get(),
        pluginHeaderProvider.get(), reloadCommandProvider.get(), cacheManagerProvider.get(),
        rewardParserProvider.get());
  }

  /**
   * Does the same as calling the constructor: it stores the six providers unchanged and resolves
   * none of them yet.
   */
  public static GiveCommand_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<StringBuilder> pluginHeaderProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider) {
    return new GiveCommand_Factory(mainConfigProvider, langConfigProvider, pluginHeaderProvider,
        reloadCommandProvider, cacheManagerProvider, rewardParserProvider);
  }

  /**
   * For callers that already hold every dependency rather than providers. The arguments go
   * straight to the constructor in the same order provideInstance uses.
   */
  public static GiveCommand newGiveCommand(CommentedYamlConfiguration mainConfig,
      CommentedYamlConfiguration langConfig, StringBuilder pluginHeader,
      ReloadCommand reloadCommand, CacheManager cacheManager, RewardParser rewardParser) {
    return new GiveCommand(mainConfig, langConfig, pluginHeader, reloadCommand, cacheManager, rewardParser);
  }
}
