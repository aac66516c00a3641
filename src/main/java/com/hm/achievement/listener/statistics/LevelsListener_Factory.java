/*
 * Supplies LevelsListener objects to a Dagger graph from six providers of configuration, server
 * version, sorted thresholds, cache, reward parser and reload command. get forwards the stored
 * providers to provideInstance, which resolves each one once and calls the listener constructor.
 * create is the static route for building the factory. newLevelsListener constructs a listener
 * from already resolved values. The factory holds only providers and keeps no listener, so
 * repeated get calls return distinct objects.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Being a Dagger Factory, it also serves as a Provider<LevelsListener>.
 */
public final class LevelsListener_Factory implements Factory<LevelsListener> {
    private final Provider<CommentedYamlConfiguration> mainConfigProvider;

    private final Provider<Integer> serverVersionProvider;

    private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<RewardParser> rewardParserProvider;

    private final Provider<ReloadCommand> reloadCommandProvider;

    /**
     * Keeps the providers for later; none is invoked while the factory is built.
     */
    public LevelsListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider) {
        this.mainConfigProvider = mainConfigProvider;
        this.serverVersionProvider = serverVersionProvider;
        this.sortedThresholdsProvider = sortedThresholdsProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.rewardParserProvider = rewardParserProvider;
        this.reloadCommandProvider = reloadCommandProvider;
    }

    @Override
    public LevelsListener get() {
        // Uses the factory's own providers with the shared static builder.
        return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
    }

    public static LevelsListener provideInstance(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider) {
        // Provider values are pulled in parameter order, one get per provider per listener built.
        return new LevelsListener(mainConfigProvider.get(), serverVersionProvider.get(), sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(), reloadCommandProvider.get());
    }

    public static LevelsListener_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider) {
        return new LevelsListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
    }

    /**
     * Builds directly from values, with serverVersion already an int, for code that needs no
     * providers.
     */
    public static LevelsListener newLevelsListener(CommentedYamlConfiguration mainConfig, int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser, ReloadCommand reloadCommand) {
        return new LevelsListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
    }
}
