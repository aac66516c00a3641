/*
 * Creates PetMasterGiveReceiveListener objects from seven providers: the six dependencies the
 * other statistic listener factories share, plus a set of disabled category names. get hands the
 * stored providers to provideInstance, which calls each provider once in the constructor's
 * parameter order and builds a new listener. create constructs the factory from providers, and
 * newPetMasterGiveReceiveListener builds from values the caller already has. The factory retains
 * no listener, so each get call produces a separate object.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Acts as a Provider<PetMasterGiveReceiveListener> because Dagger's Factory extends Provider.
 */
public final class PetMasterGiveReceiveListener_Factory implements Factory<PetMasterGiveReceiveListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * The only provider beyond the shared six; its set goes last to the listener constructor.
   */
  private final Provider<Set<String>> disabledCategoriesProvider;

  /**
   * Stores providers without resolving any of them.
   */
  public PetMasterGiveReceiveListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider, Provider<Set<String>> disabledCategoriesProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
    this.reloadCommandProvider = reloadCommandProvider;
    this.disabledCategoriesProvider = disabledCategoriesProvider;
  }

  @Override
  public PetMasterGiveReceiveListener get() {
    // Passes the seven providers on unchanged to the static builder.
    return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider, disabledCategoriesProvider);
  }

  public static PetMasterGiveReceiveListener provideInstance(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider, Provider<Set<String>> disabledCategoriesProvider) {
    // One get per provider, evaluated left to right; the order must match the listener
    // constructor, with disabledCategories last.
    return new PetMasterGiveReceiveListener(mainConfigProvider.get(), serverVersionProvider.get(), sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(), reloadCommandProvider.get(), disabledCategoriesProvider.get());
  }

  public static PetMasterGiveReceiveListener_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider, Provider<Set<String>> disabledCategoriesProvider) {
    return new PetMasterGiveReceiveListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider, disabledCategoriesProvider);
  }

  /**
   * Builds from concrete values without any provider lookups; serverVersion is an int.
   */
  public static PetMasterGiveReceiveListener newPetMasterGiveReceiveListener(CommentedYamlConfiguration mainConfig, int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser, ReloadCommand reloadCommand, Set<String> disabledCategories) {
    return new PetMasterGiveReceiveListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand, disabledCategories);
  }
}
