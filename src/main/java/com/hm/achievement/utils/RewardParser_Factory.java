/*
 * Creates RewardParser instances for Dagger from four providers, resolving them only when get or
 * provideInstance runs; newRewardParser builds one directly from resolved values.
 */
package com.hm.achievement.utils;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class RewardParser_Factory implements Factory<RewardParser> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  /**
   * Has the same type as the main config provider, so only its position in each parameter list
   * tells the two apart. Swapping them would still compile and silently hand the parser the wrong
   * file.
   */
  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  public RewardParser_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider, Provider<Logger> loggerProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.langConfigProvider = langConfigProvider;
    this.loggerProvider = loggerProvider;
    this.reloadCommandProvider = reloadCommandProvider;
  }

  @Override public RewardParser get() {
    // Every call returns a new parser and asks each of the four providers again.
    return provideInstance(mainConfigProvider, langConfigProvider, loggerProvider, reloadCommandProvider);
  }

  public static RewardParser provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider, Provider<Logger> loggerProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    // Main config is passed before lang config, matching the order the other methods use, and the
    // providers are queried left to right.
    return new RewardParser(mainConfigProvider.get(), langConfigProvider.get(), loggerProvider.get(), reloadCommandProvider.get());
  }

  public static RewardParser_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider, Provider<Logger> loggerProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    // Stores the providers without calling any of them.
    return new RewardParser_Factory(mainConfigProvider, langConfigProvider, loggerProvider, reloadCommandProvider);
  }

  public static RewardParser newRewardParser(CommentedYamlConfiguration mainConfig,
      CommentedYamlConfiguration langConfig, Logger logger, ReloadCommand reloadCommand) {
    return new RewardParser(mainConfig, langConfig, logger, reloadCommand);
  }
}
