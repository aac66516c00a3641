/*
 * Creates KillsListener objects from six providers: main configuration, server version, sorted
 * thresholds map, cache manager, reward parser and reload command. Provider references are kept in
 * final fields and are read only when get asks the static provideInstance to build a listener,
 * which calls each provider's get once. create is a static way to build the factory from the same
 * providers, and newKillsListener builds a listener straight from values. Each get call constructs
 * a fresh listener, because the factory keeps no instance of its own.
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
 * Implementing Dagger's Factory makes this usable as a javax.inject Provider<KillsListener>.
 */
public final class KillsListener_Factory implements Factory<KillsListener> {
    private final Provider<CommentedYamlConfiguration> mainConfigProvider;

    private final Provider<Integer> serverVersionProvider;

    private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<RewardParser> rewardParserProvider;

    private final Provider<ReloadCommand> reloadCommandProvider;

    /**
     * Stores the providers without calling them, so building the factory does no lookups.
     */
    public KillsListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider) {
        this.mainConfigProvider = mainConfigProvider;
        this.serverVersionProvider = serverVersionProvider;
        this.sortedThresholdsProvider = sortedThresholdsProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.rewardParserProvider = rewardParserProvider;
        this.reloadCommandProvider = reloadCommandProvider;
    }

    @Override
    public KillsListener get() {
        // Delegates to the static method so instance and static construction share one path.
        return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
    }

    public static KillsListener provideInstance(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider) {
        // Unwraps all six providers in argument order; that order must line up with
        // KillsListener's constructor parameters.
        return new KillsListener(mainConfigProvider.get(), serverVersionProvider.get(), sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(), reloadCommandProvider.get());
    }

    public static KillsListener_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider) {
        return new KillsListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
    }

    /**
     * Bypasses providers for callers holding concrete values; the version is taken as an int.
     */
    public static KillsListener newKillsListener(CommentedYamlConfiguration mainConfig, int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser, ReloadCommand reloadCommand) {
        return new KillsListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
    }
}
