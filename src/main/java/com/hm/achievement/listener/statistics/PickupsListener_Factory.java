/*
 * Produces PickupsListener objects from six providers: main configuration, server version, sorted
 * thresholds map, cache manager, reward parser and reload command. get sends the stored providers
 * to provideInstance, which resolves each one once in constructor order and returns a newly built
 * listener. create is the static entry point for making the factory, and newPickupsListener takes
 * already resolved values instead of providers. No instance is held, so every get call creates a
 * new listener.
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
 * Implementing Dagger's Factory lets this stand in for a Provider<PickupsListener>.
 */
public final class PickupsListener_Factory implements Factory<PickupsListener> {
    private final Provider<CommentedYamlConfiguration> mainConfigProvider;

    private final Provider<Integer> serverVersionProvider;

    private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<RewardParser> rewardParserProvider;

    private final Provider<ReloadCommand> reloadCommandProvider;

    /**
     * Records the providers only; nothing is looked up until get is called.
     */
    public PickupsListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider) {
        this.mainConfigProvider = mainConfigProvider;
        this.serverVersionProvider = serverVersionProvider;
        this.sortedThresholdsProvider = sortedThresholdsProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.rewardParserProvider = rewardParserProvider;
        this.reloadCommandProvider = reloadCommandProvider;
    }

    @Override
    public PickupsListener get() {
        // Reuses the static builder with this factory's providers.
        return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
    }

    public static PickupsListener provideInstance(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider) {
        // Resolves the six providers in parameter order, one call each, to feed the constructor.
        return new PickupsListener(mainConfigProvider.get(), serverVersionProvider.get(), sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(), reloadCommandProvider.get());
    }

    public static PickupsListener_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider) {
        return new PickupsListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
    }

    /**
     * Direct construction from values, with serverVersion as a primitive int.
     */
    public static PickupsListener newPickupsListener(CommentedYamlConfiguration mainConfig, int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser, ReloadCommand reloadCommand) {
        return new PickupsListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
    }
}
