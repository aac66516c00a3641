/*
 * Provides the GUI configuration by passing an AdvancedAchievements instance to
 * ConfigModule.providesGuiConfig(). The AdvancedAchievements provider is stored without being
 * called. Each get() resolves it, calls the module, and rejects a null result with a
 * NullPointerException.
 */
package com.hm.achievement.module;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesGuiConfigFactory implements Factory<CommentedYamlConfiguration> {
  private final ConfigModule module;

  private final Provider<AdvancedAchievements> advancedAchievementsProvider;

  public ConfigModule_ProvidesGuiConfigFactory(ConfigModule module,
      Provider<AdvancedAchievements> advancedAchievementsProvider) {
    this.module = module;
    this.advancedAchievementsProvider = advancedAchievementsProvider;
  }

  @Override
  public CommentedYamlConfiguration get() {
    return provideInstance(module, advancedAchievementsProvider);
  }

  public static CommentedYamlConfiguration provideInstance(ConfigModule module,
      Provider<AdvancedAchievements> advancedAchievementsProvider) {
    // The AdvancedAchievements dependency is resolved here on every call, not when the factory is
    // built.
    return proxyProvidesGuiConfig(module, advancedAchievementsProvider.get());
  }

  public static ConfigModule_ProvidesGuiConfigFactory create(ConfigModule module,
      Provider<AdvancedAchievements> advancedAchievementsProvider) {
    return new ConfigModule_ProvidesGuiConfigFactory(module, advancedAchievementsProvider);
  }

  /**
   * Takes an already-resolved AdvancedAchievements for callers that don't go through a Provider.
   */
  public static CommentedYamlConfiguration proxyProvidesGuiConfig(ConfigModule instance,
      AdvancedAchievements advancedAchievements) {
    return Preconditions.checkNotNull(instance.providesGuiConfig(advancedAchievements), "Cannot return null from a non-@Nullable @Provides method");
  }
}
