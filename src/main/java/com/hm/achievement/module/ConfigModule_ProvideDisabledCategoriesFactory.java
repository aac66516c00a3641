/*
 * Exposes ConfigModule.provideDisabledCategories() as a Dagger Factory of a String set. Each get()
 * call goes through provideInstance to the proxy and calls the module again. A null set from the
 * module is rejected with a NullPointerException.
 */
package com.hm.achievement.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class ConfigModule_ProvideDisabledCategoriesFactory implements Factory<Set<String>> {
  private final ConfigModule module;

  public ConfigModule_ProvideDisabledCategoriesFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public Set<String> get() {
    return provideInstance(module);
  }

  public static Set<String> provideInstance(ConfigModule module) {
    return proxyProvideDisabledCategories(module);
  }

  public static ConfigModule_ProvideDisabledCategoriesFactory create(ConfigModule module) {
    return new ConfigModule_ProvideDisabledCategoriesFactory(module);
  }

  public static Set<String> proxyProvideDisabledCategories(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideDisabledCategories(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
