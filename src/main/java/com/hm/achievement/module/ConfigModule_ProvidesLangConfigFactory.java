/*
 * Provides the language configuration from ConfigModule.providesLangConfig(), which needs both the
 * main configuration and the AdvancedAchievements instance. Both providers are stored unresolved.
 * Each get() resolves the main configuration first and then AdvancedAchievements, calls the module
 * with the two, and turns a null result into a NullPointerException.
 */
package com.hm.achievement.module;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesLangConfigFactory implements Factory<CommentedYamlConfiguration> {
  private final ConfigModule module;

  /**
   * The language configuration depends on this main configuration, so whatever satisfies this
   * provider is built before the language configuration.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<AdvancedAchievements> advancedAchievementsProvider;

  public ConfigModule_ProvidesLangConfigFactory(ConfigModule module,
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<AdvancedAchievements> advancedAchievementsProvider) {
    this.module = module;
    this.mainConfigProvider = mainConfigProvider;
    this.advancedAchievementsProvider = advancedAchievementsProvider;
  }

  @Override
  public CommentedYamlConfiguration get() {
    return provideInstance(module, mainConfigProvider, advancedAchievementsProvider);
  }

  public static CommentedYamlConfiguration provideInstance(ConfigModule module,
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<AdvancedAchievements> advancedAchievementsProvider) {
    // Java's left-to-right argument evaluation calls mainConfigProvider.get() before
    // advancedAchievementsProvider.get(). If the first throws, the second is never called.
    return proxyProvidesLangConfig(module, mainConfigProvider.get(), advancedAchievementsProvider.get());
  }

  public static ConfigModule_ProvidesLangConfigFactory create(ConfigModule module,
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<AdvancedAchievements> advancedAchievementsProvider) {
    return new ConfigModule_ProvidesLangConfigFactory(module, mainConfigProvider, advancedAchievementsProvider);
  }

  /**
   * Takes resolved values directly. mainConfig and the result have the same type, so swapping them
   * would compile.
   */
  public static CommentedYamlConfiguration proxyProvidesLangConfig(ConfigModule instance,
      CommentedYamlConfiguration mainConfig, AdvancedAchievements advancedAchievements) {
    return Preconditions.checkNotNull(instance.providesLangConfig(mainConfig, advancedAchievements), "Cannot return null from a non-@Nullable @Provides method");
  }
}
