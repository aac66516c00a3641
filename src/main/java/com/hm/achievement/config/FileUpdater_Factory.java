/*
 * Builds FileUpdater objects from a single Logger provider: get() forwards to provideInstance,
 * which fetches the logger and passes it to the constructor, while newFileUpdater takes a logger
 * directly.
 */
package com.hm.achievement.config;

import dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class FileUpdater_Factory implements Factory<FileUpdater> {
  private final Provider<Logger> loggerProvider;

  public FileUpdater_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileUpdater get() {
    return provideInstance(loggerProvider);
  }

  public static FileUpdater provideInstance(Provider<Logger> loggerProvider) {
    // Creates a new FileUpdater on every call.
    return new FileUpdater(loggerProvider.get());
  }

  public static FileUpdater_Factory create(Provider<Logger> loggerProvider) {
    return new FileUpdater_Factory(loggerProvider);
  }

  public static FileUpdater newFileUpdater(Logger logger) {
    return new FileUpdater(logger);
  }
}
