/*
 * Builds PluginCommandExecutor objects from a HelpCommand provider and a provider of the set of
 * AbstractCommand instances. get() forwards to provideInstance, which fetches each value and
 * passes both to the constructor. create builds the factory, and newPluginCommandExecutor accepts
 * values that are already built.
 */
package com.hm.achievement.command.executor;

import com.hm.achievement.command.executable.AbstractCommand;
import com.hm.achievement.command.executable.HelpCommand;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class PluginCommandExecutor_Factory implements Factory<PluginCommandExecutor> {
  private final Provider<HelpCommand> helpCommandProvider;

  /**
   * The whole command set comes from one provider and is fetched with a single get() call for each
   * executor built.
   */
  private final Provider<Set<AbstractCommand>> commandsProvider;

  public PluginCommandExecutor_Factory(
      Provider<HelpCommand> helpCommandProvider,
      Provider<Set<AbstractCommand>> commandsProvider) {
    this.helpCommandProvider = helpCommandProvider;
    this.commandsProvider = commandsProvider;
  }

  @Override
  public PluginCommandExecutor get() {
    return provideInstance(helpCommandProvider, commandsProvider);
  }

  public static PluginCommandExecutor provideInstance(
      Provider<HelpCommand> helpCommandProvider,
      Provider<Set<AbstractCommand>> commandsProvider) {
    // The help command is fetched before the command set, following Java's left-to-right argument
    // order.
    return new PluginCommandExecutor(helpCommandProvider.get(), commandsProvider.get());
  }

  public static PluginCommandExecutor_Factory create(
      Provider<HelpCommand> helpCommandProvider,
      Provider<Set<AbstractCommand>> commandsProvider) {
    return new PluginCommandExecutor_Factory(helpCommandProvider, commandsProvider);
  }

  public static PluginCommandExecutor newPluginCommandExecutor(
      HelpCommand helpCommand, Set<AbstractCommand> commands) {
    return new PluginCommandExecutor(helpCommand, commands);
  }
}
