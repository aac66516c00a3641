/*
 * Builds ItemBreaksListener objects from six injected providers, so the dependency graph can
 * request the listener without calling its constructor itself. The factory keeps the providers.
 * get hands them to the static provideInstance, which takes one value from each provider and
 * passes the values to the listener constructor in a fixed order. create wraps providers in a new
 * factory, while newItemBreaksListener takes ready values and skips the providers entirely.
 * Nothing is cached here, so every get call yields a new listener.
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
 * As a Dagger Factory it is itself a Provider of listeners, so it can be used wherever a
 * Provider<ItemBreaksListener> is expected.
 */
public final class ItemBreaksListener_Factory implements Factory<ItemBreaksListener> {
    private final Provider<CommentedYamlConfiguration> mainConfigProvider;

    private final Provider<Integer> serverVersionProvider;

    private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<RewardParser> rewardParserProvider;

    private final Provider<ReloadCommand> reloadCommandProvider;

    /**
     * Only stores the providers; no dependency is resolved until get runs.
     */
    public ItemBreaksListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider) {
        this.mainConfigProvider = mainConfigProvider;
        this.serverVersionProvider = serverVersionProvider;
        this.sortedThresholdsProvider = sortedThresholdsProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.rewardParserProvider = rewardParserProvider;
        this.reloadCommandProvider = reloadCommandProvider;
    }

    @Override
    public ItemBreaksListener get() {
        return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
    }

    public static ItemBreaksListener provideInstance(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider) {
        // Each provider's get runs once per call, left to right as Java evaluates arguments, and
        // the sequence has to match the constructor's parameter order.
        return new ItemBreaksListener(mainConfigProvider.get(), serverVersionProvider.get(), sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(), reloadCommandProvider.get());
    }

    public static ItemBreaksListener_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider) {
        return new ItemBreaksListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
    }

    /**
     * For callers that already hold the values; serverVersion arrives as a plain int rather than
     * through a Provider<Integer>.
     */
    public static ItemBreaksListener newItemBreaksListener(CommentedYamlConfiguration mainConfig, int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser, ReloadCommand reloadCommand) {
        return new ItemBreaksListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
    }
}
