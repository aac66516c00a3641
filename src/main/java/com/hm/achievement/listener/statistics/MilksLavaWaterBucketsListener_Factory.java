/*
 * Assembles MilksLavaWaterBucketsListener objects from ten providers. Six are the same
 * dependencies the other listener factories use. Four are extra: a language configuration, a
 * Logger, a QuitListener and a set of disabled category names. get passes the stored providers to
 * provideInstance, which resolves each one once in constructor order and returns a new listener.
 * create builds the factory and newMilksLavaWaterBucketsListener builds from concrete values.
 * Since mainConfigProvider and langConfigProvider share the CommentedYamlConfiguration type,
 * putting them in the wrong order still compiles, and the listener would then receive the wrong
 * configuration.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.listener.QuitListener;
import com.hm.achievement.utils.RewardParser;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.inject.Provider;

/**
 * A Dagger Factory, so it also works as a Provider<MilksLavaWaterBucketsListener>.
 */
public final class MilksLavaWaterBucketsListener_Factory implements Factory<MilksLavaWaterBucketsListener> {
    private final Provider<CommentedYamlConfiguration> mainConfigProvider;

    private final Provider<Integer> serverVersionProvider;

    private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<RewardParser> rewardParserProvider;

    private final Provider<ReloadCommand> reloadCommandProvider;

    /**
     * Same type as mainConfigProvider; only position in the argument lists tells the two apart.
     */
    private final Provider<CommentedYamlConfiguration> langConfigProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<QuitListener> quitListenerProvider;

    /**
     * Provides a set of category name strings that the listener receives as its last constructor
     * argument.
     */
    private final Provider<Set<String>> disabledCategoriesProvider;

    /**
     * Only records the providers; the ten dependencies stay unresolved until a listener is
     * requested.
     */
    public MilksLavaWaterBucketsListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider, Provider<CommentedYamlConfiguration> langConfigProvider, Provider<Logger> loggerProvider, Provider<QuitListener> quitListenerProvider, Provider<Set<String>> disabledCategoriesProvider) {
        this.mainConfigProvider = mainConfigProvider;
        this.serverVersionProvider = serverVersionProvider;
        this.sortedThresholdsProvider = sortedThresholdsProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.rewardParserProvider = rewardParserProvider;
        this.reloadCommandProvider = reloadCommandProvider;
        this.langConfigProvider = langConfigProvider;
        this.loggerProvider = loggerProvider;
        this.quitListenerProvider = quitListenerProvider;
        this.disabledCategoriesProvider = disabledCategoriesProvider;
    }

    @Override
    public MilksLavaWaterBucketsListener get() {
        // Forwards all ten providers in the exact order provideInstance declares.
        return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider, langConfigProvider, loggerProvider, quitListenerProvider, disabledCategoriesProvider);
    }

    public static MilksLavaWaterBucketsListener provideInstance(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider, Provider<CommentedYamlConfiguration> langConfigProvider, Provider<Logger> loggerProvider, Provider<QuitListener> quitListenerProvider, Provider<Set<String>> disabledCategoriesProvider) {
        // Calls get on each provider once, left to right. The seventh value is the language
        // configuration and the first is the main one, and both must stay in these positions.
        return new MilksLavaWaterBucketsListener(mainConfigProvider.get(), serverVersionProvider.get(), sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(), reloadCommandProvider.get(), langConfigProvider.get(), loggerProvider.get(), quitListenerProvider.get(), disabledCategoriesProvider.get());
    }

    public static MilksLavaWaterBucketsListener_Factory create(Provider<CommentedYamlConfiguration> mainConfigProvider, Provider<Integer> serverVersionProvider, Provider<Map<String, List<Long>>> sortedThresholdsProvider, Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider, Provider<ReloadCommand> reloadCommandProvider, Provider<CommentedYamlConfiguration> langConfigProvider, Provider<Logger> loggerProvider, Provider<QuitListener> quitListenerProvider, Provider<Set<String>> disabledCategoriesProvider) {
        return new MilksLavaWaterBucketsListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider, langConfigProvider, loggerProvider, quitListenerProvider, disabledCategoriesProvider);
    }

    /**
     * Takes resolved values for callers outside provider-based wiring; mainConfig and langConfig
     * again differ only by position.
     */
    public static MilksLavaWaterBucketsListener newMilksLavaWaterBucketsListener(CommentedYamlConfiguration mainConfig, int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser, ReloadCommand reloadCommand, CommentedYamlConfiguration langConfig, Logger logger, QuitListener quitListener, Set<String> disabledCategories) {
        return new MilksLavaWaterBucketsListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand, langConfig, logger, quitListener, disabledCategories);
    }
}
