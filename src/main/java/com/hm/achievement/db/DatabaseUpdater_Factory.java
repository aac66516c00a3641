/*
 * Builds DatabaseUpdater objects from a Logger provider and a server version provider: get()
 * forwards to provideInstance, which fetches both values and passes them to the DatabaseUpdater
 * constructor.
 */
package com.hm.achievement.db;

import dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class DatabaseUpdater_Factory implements Factory<DatabaseUpdater> {
  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the version boxed as an Integer, while newDatabaseUpdater takes a primitive int.
   */
  private final Provider<Integer> serverVersionProvider;

  public DatabaseUpdater_Factory(
      Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider) {
    this.loggerProvider = loggerProvider;
    this.serverVersionProvider = serverVersionProvider;
  }

  @Override
  public DatabaseUpdater get() {
    return provideInstance(loggerProvider, serverVersionProvider);
  }

  public static DatabaseUpdater provideInstance(
      Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider) {
    return new DatabaseUpdater(loggerProvider.get(), serverVersionProvider.get());
  }

  public static DatabaseUpdater_Factory create(
      Provider<Logger> loggerProvider, Provider<Integer> serverVersionProvider) {
    return new DatabaseUpdater_Factory(loggerProvider, serverVersionProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold a logger and a version.
   */
  public static DatabaseUpdater newDatabaseUpdater(Logger logger, int serverVersion) {
    return new DatabaseUpdater(logger, serverVersion);
  }
}
