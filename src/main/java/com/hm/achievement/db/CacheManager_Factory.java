/*
 * Builds CacheManager objects from providers of the main configuration, a database manager and a
 * QuitListener. get() forwards to provideInstance, which fetches the three values in that order
 * and passes them to the CacheManager constructor. create builds the factory, and newCacheManager
 * takes values that are already built.
 */
package com.hm.achievement.db;

import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.listener.QuitListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider;

  /**
   * A QuitListener is fetched for every CacheManager built, so building one also obtains a
   * listener, whether new or shared as that provider decides.
   */
  private final Provider<QuitListener> quitListenerProvider;

  public CacheManager_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider,
      Provider<QuitListener> quitListenerProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.sqlDatabaseManagerProvider = sqlDatabaseManagerProvider;
    // Only the provider references are stored; nothing is fetched until get() runs.
    this.quitListenerProvider = quitListenerProvider;
  }

  @Override
  public CacheManager get() {
    return provideInstance(mainConfigProvider, sqlDatabaseManagerProvider, quitListenerProvider);
  }

  public static CacheManager provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider,
      Provider<QuitListener> quitListenerProvider) {
    return new CacheManager(mainConfigProvider.get(), sqlDatabaseManagerProvider.get(), quitListenerProvider.get());
  }

  public static CacheManager_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider,
      Provider<QuitListener> quitListenerProvider) {
    return new CacheManager_Factory(mainConfigProvider, sqlDatabaseManagerProvider, quitListenerProvider);
  }

  public static CacheManager newCacheManager(
      CommentedYamlConfiguration mainConfig,
      AbstractDatabaseManager sqlDatabaseManager,
      QuitListener quitListener) {
    // No provider is involved, so the caller chooses exactly which instances are passed.
    return new CacheManager(mainConfig, sqlDatabaseManager, quitListener);
  }
}
