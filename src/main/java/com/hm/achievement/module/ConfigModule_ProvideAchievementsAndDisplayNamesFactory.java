/*
 * Exposes ConfigModule.provideAchievementsAndDisplayNames() as a Dagger Factory of a
 * String-to-String map. get() goes through provideInstance to the proxy method, which calls the
 * module each time and turns a null result into a NullPointerException.
 */
package com.hm.achievement.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class ConfigModule_ProvideAchievementsAndDisplayNamesFactory implements Factory<Map<String, String>> {
  private final ConfigModule module;

  public ConfigModule_ProvideAchievementsAndDisplayNamesFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public Map<String, String> get() {
    return provideInstance(module);
  }

  public static Map<String, String> provideInstance(ConfigModule module) {
    return proxyProvideAchievementsAndDisplayNames(module);
  }

  public static ConfigModule_ProvideAchievementsAndDisplayNamesFactory create(ConfigModule module) {
    return new ConfigModule_ProvideAchievementsAndDisplayNamesFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * returns null, so callers can count on a non-null map.
   */
  public static Map<String, String> proxyProvideAchievementsAndDisplayNames(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideAchievementsAndDisplayNames(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
