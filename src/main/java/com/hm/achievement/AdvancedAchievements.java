/*
 * Starts the plugin by building its shared objects by hand from injection factories, in an order
 * where each object's providers exist before anything that needs them. onEnable reads the
 * configuration, opens the SQLite database, and then wires the cache, reward parser and reload
 * command into the statistics listeners, the /aach subcommands, the timed tasks and the
 * placeholder hook. A failure while loading the configuration or opening the database returns
 * early and leaves everything after it unregistered. onDisable stops the tasks, runs the write
 * task one last time and closes the database, skipping whatever onEnable never reached. The final
 * notifyObservers call gives every Reloadable registered so far its first settings.
 */
package com.hm.achievement;

import com.hm.achievement.category.Category;
import com.hm.achievement.command.executable.AbstractCommand;
import com.hm.achievement.command.executable.GiveCommand_Factory;
import com.hm.achievement.command.executable.HelpCommand;
import com.hm.achievement.command.executable.HelpCommand_Factory;
import com.hm.achievement.command.executable.MonthCommand_Factory;
import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.command.executable.StatsCommand_Factory;
import com.hm.achievement.command.executable.TopCommand_Factory;
import com.hm.achievement.command.executable.WeekCommand_Factory;
import com.hm.achievement.command.executor.PluginCommandExecutor_Factory;
import com.hm.achievement.config.ConfigurationParser;
import com.hm.achievement.config.FileUpdater_Factory;
import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.db.AsyncCachedRequestsSender;
import com.hm.achievement.db.AsyncCachedRequestsSender_Factory;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.db.CacheManager_Factory;
import com.hm.achievement.db.DatabaseUpdater_Factory;
import com.hm.achievement.db.SQLiteDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.listener.QuitListener;
import com.hm.achievement.listener.statistics.ArrowsListener_Factory;
import com.hm.achievement.listener.statistics.BedsListener_Factory;
import com.hm.achievement.listener.statistics.BreaksListener_Factory;
import com.hm.achievement.listener.statistics.BreedingListener_Factory;
import com.hm.achievement.listener.statistics.CaughtFishTreasuresListener_Factory;
import com.hm.achievement.listener.statistics.ConnectionsListener_Factory;
import com.hm.achievement.listener.statistics.ConsumedPotionsEatenItemsListener_Factory;
import com.hm.achievement.listener.statistics.CraftsListener_Factory;
import com.hm.achievement.listener.statistics.DeathsListener_Factory;
import com.hm.achievement.listener.statistics.DropsListener_Factory;
import com.hm.achievement.listener.statistics.EnchantmentsListener_Factory;
import com.hm.achievement.listener.statistics.EnderPearlsDistancesListener_Factory;
import com.hm.achievement.listener.statistics.ItemBreaksListener_Factory;
import com.hm.achievement.listener.statistics.KillsListener_Factory;
import com.hm.achievement.listener.statistics.LevelsListener_Factory;
import com.hm.achievement.listener.statistics.MilksLavaWaterBucketsListener_Factory;
import com.hm.achievement.listener.statistics.PetMasterGiveReceiveListener_Factory;
import com.hm.achievement.listener.statistics.PickupsListener_Factory;
import com.hm.achievement.listener.statistics.PlacesListener_Factory;
import com.hm.achievement.listener.statistics.PlayerCommandsListener_Factory;
import com.hm.achievement.listener.statistics.PlowingFertilisingFireworksMusicDiscsListener_Factory;
import com.hm.achievement.listener.statistics.ShearsListener_Factory;
import com.hm.achievement.listener.statistics.SnowballsEggsListener_Factory;
import com.hm.achievement.listener.statistics.TamesListener_Factory;
import com.hm.achievement.listener.statistics.TradesAnvilsBrewingSmeltingListener_Factory;
import com.hm.achievement.module.ConfigModule;
import com.hm.achievement.module.ConfigModule_ProvideAchievementsAndDisplayNamesFactory;
import com.hm.achievement.module.ConfigModule_ProvideDisabledCategoriesFactory;
import com.hm.achievement.module.ConfigModule_ProvidesGuiConfigFactory;
import com.hm.achievement.module.ConfigModule_ProvidesLangConfigFactory;
import com.hm.achievement.placeholder.AchievementPlaceholderHook_Factory;
import com.hm.achievement.runnable.AchieveDistanceRunnable;
import com.hm.achievement.runnable.AchievePlayTimeRunnable_Factory;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.RewardParser_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Provider;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * The plugin: builds its objects from their factories, reads the configuration, opens the database,
 * registers the listeners, the /aach command, the timed tasks and the placeholders.
 */
public class AdvancedAchievements extends JavaPlugin {

  /**
   * Created in onEnable and closed in onDisable; the ranking commands and the write task receive
   * it through a provider.
   */
  private AbstractDatabaseManager databaseManager;
  /**
   * Set only once the database is open and the commands are registered, so null tells onDisable
   * that no write task was ever scheduled.
   */
  private AsyncCachedRequestsSender asyncCachedRequestsSender;
  /**
   * Config names of the disabled categories, compared with Category.toString() by registerListener
   * and before scheduling the play time task; it must be set before the first registerListener
   * call.
   */
  private Set<String> disabledCategories;

  @Override
  public void onEnable() {
    Logger logger = getLogger();
    // Takes the second field of the Bukkit version string split on dots and dashes: a string of
    // the form major.minor.patch-suffix yields the minor number, which is handed on as the server
    // version. A string with fewer than two fields or a non-numeric second field throws here and
    // stops onEnable.
    int serverVersion = Integer.parseInt(Bukkit.getBukkitVersion().split("[.-]")[1]);
    ConfigModule configModule = new ConfigModule();
    // InstanceFactory wraps an object that already exists, so every get() on these providers
    // returns that same instance.
    Provider<AdvancedAchievements> plugin = InstanceFactory.create(this);
    Provider<Logger> loggerProvider = InstanceFactory.create(logger);
    Provider<Integer> version = InstanceFactory.create(serverVersion);
    CommentedYamlConfiguration mainConfig = configModule.providesMainConfig(this);
    Provider<CommentedYamlConfiguration> main = InstanceFactory.create(mainConfig);
    // DoubleCheck runs the factory on the first get() only and hands out that cached result
    // afterwards, so the language and GUI files are each built once and shared by all their users.
    Provider<CommentedYamlConfiguration> lang = DoubleCheck
        .provider(ConfigModule_ProvidesLangConfigFactory.create(configModule, main, plugin));
    Provider<CommentedYamlConfiguration> gui = DoubleCheck
        .provider(ConfigModule_ProvidesGuiConfigFactory.create(configModule, plugin));
    // Not wrapped in DoubleCheck, so each get() calls the module's provider method again.
    Provider<Map<String, String>> displayNames = ConfigModule_ProvideAchievementsAndDisplayNamesFactory
        .create(configModule);
    Provider<Set<String>> disabled = ConfigModule_ProvideDisabledCategoriesFactory.create(configModule);
    disabledCategories = disabled.get();
    Provider<Map<String, List<Long>>> thresholds = InstanceFactory.create(configModule.provideSortedThresholds());
    Provider<StringBuilder> header = InstanceFactory.create(configModule.providePluginHeader());

    ConfigurationParser configurationParser = new ConfigurationParser(mainConfig, lang.get(), gui.get(),
        FileUpdater_Factory.create(loggerProvider).get(), displayNames.get(), disabled.get(),
        thresholds.get(), header.get());
    // Loading must succeed before the database or any listener is created; on failure onEnable
    // returns with nothing registered, and onDisable finds both fields null.
    try {
      configurationParser.loadAndParseConfiguration();
    } catch (IOException e) {
      logger.log(Level.SEVERE, "Could not load the configuration files, the plugin is not enabled:", e);
      return;
    }
    // Created directly because it takes the parser, then wrapped so that every object given the
    // reload provider registers with this one instance.
    ReloadCommand reloadCommand = new ReloadCommand(mainConfig, lang.get(), header.get(), configurationParser,
        logger);
    Provider<ReloadCommand> reload = InstanceFactory.create(reloadCommand);

    databaseManager = new SQLiteDatabaseManager(logger,
        DatabaseUpdater_Factory.create(loggerProvider, version).get(), getDataFolder());
    try {
      databaseManager.initialise();
    } catch (SQLException e) {
      logger.log(Level.SEVERE, "Could not open the database, the plugin is not enabled:", e);
      // Clearing the field keeps onDisable from calling shutdown on a database that failed to
      // open.
      databaseManager = null;
      return;
    }
    Provider<AbstractDatabaseManager> database = InstanceFactory.create(databaseManager);
    // One QuitListener is passed to the cache, several listeners and the distance task, and it is
    // registered with the server before any statistics listener.
    QuitListener quitListener = new QuitListener();
    Provider<QuitListener> quit = InstanceFactory.create(quitListener);
    // Built once and shared: the commands, listeners, timed tasks and placeholder hook all work
    // through this same cache instance.
    Provider<CacheManager> cache = DoubleCheck.provider(CacheManager_Factory.create(main, database, quit));
    Provider<RewardParser> rewards = DoubleCheck
        .provider(RewardParser_Factory.create(main, lang, loggerProvider, reload));

    getServer().getPluginManager().registerEvents(quitListener, this);
    // Each call builds the listener only if one of its categories is enabled; a listener covering
    // several categories is registered once even when some of them are disabled, and several such
    // listeners also receive the disabled set.
    registerListener(ArrowsListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.ARROWS);
    registerListener(BedsListener_Factory.create(main, version, thresholds, cache, rewards, reload, lang,
        loggerProvider, quit), Category.BEDS);
    registerListener(BreaksListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.BREAKS);
    registerListener(BreedingListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.BREEDING);
    registerListener(CaughtFishTreasuresListener_Factory.create(main, version, thresholds, cache, rewards,
        disabled, reload), Category.FISH, Category.TREASURES);
    registerListener(ConnectionsListener_Factory.create(main, version, thresholds, cache, rewards, reload,
        plugin, database, quit), Category.CONNECTIONS);
    registerListener(ConsumedPotionsEatenItemsListener_Factory.create(main, version, thresholds, cache,
        rewards, reload, disabled), Category.CONSUMEDPOTIONS, Category.EATENITEMS);
    registerListener(CraftsListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.CRAFTS);
    registerListener(DeathsListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.DEATHS);
    registerListener(DropsListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.DROPS);
    registerListener(EnchantmentsListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.ENCHANTMENTS);
    registerListener(ItemBreaksListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.ITEMBREAKS);
    registerListener(KillsListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.KILLS);
    registerListener(LevelsListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.MAXLEVEL);
    registerListener(MilksLavaWaterBucketsListener_Factory.create(main, version, thresholds, cache, rewards,
        reload, lang, loggerProvider, quit, disabled), Category.MILK, Category.LAVABUCKETS,
        Category.WATERBUCKETS);
    // The PetMaster categories get a listener only when the PetMaster plugin is already enabled at
    // this point; otherwise that listener is never built.
    if (getServer().getPluginManager().isPluginEnabled("PetMaster")) {
      registerListener(PetMasterGiveReceiveListener_Factory.create(main, version, thresholds, cache, rewards,
          reload, disabled), Category.PETMASTERGIVE, Category.PETMASTERRECEIVE);
    }
    registerListener(PickupsListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.PICKUPS);
    registerListener(PlacesListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.PLACES);
    registerListener(PlayerCommandsListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.PLAYERCOMMANDS);
    registerListener(PlowingFertilisingFireworksMusicDiscsListener_Factory.create(main, version, thresholds,
        cache, rewards, reload, lang, loggerProvider, quit, disabled), Category.HOEPLOWING,
        Category.FERTILISING, Category.FIREWORKS, Category.MUSICDISCS);
    registerListener(ShearsListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.SHEAR);
    registerListener(SnowballsEggsListener_Factory.create(main, version, thresholds, cache, rewards, reload,
        disabled), Category.SNOWBALLS, Category.EGGS);
    registerListener(TamesListener_Factory.create(main, version, thresholds, cache, rewards, reload),
        Category.TAMING);
    registerListener(TradesAnvilsBrewingSmeltingListener_Factory.create(main, version, thresholds, cache,
        rewards, lang, loggerProvider, reload, quit, disabled), Category.TRADES, Category.ANVILSUSED,
        Category.BREWING, Category.SMELTING);

    // Built apart because the executor receives it both on its own and inside the set of all
    // subcommands.
    HelpCommand helpCommand = HelpCommand_Factory.create(main, lang, header, reload, version, loggerProvider)
        .get();
    // A HashSet of the seven subcommands, so their iteration order is not fixed; the reload
    // command goes in as the instance made earlier, not a new one.
    Set<AbstractCommand> commands = new HashSet<>(Arrays.asList(helpCommand,
        GiveCommand_Factory.create(main, lang, header, reload, cache, rewards).get(),
        StatsCommand_Factory.create(main, lang, header, reload, loggerProvider, version, cache, displayNames)
            .get(),
        TopCommand_Factory.create(main, lang, header, reload, loggerProvider, version, database).get(),
        WeekCommand_Factory.create(main, lang, header, reload, loggerProvider, version, database).get(),
        MonthCommand_Factory.create(main, lang, header, reload, loggerProvider, version, database).get(),
        reloadCommand));
    getCommand("aach").setExecutor(PluginCommandExecutor_Factory
        .create(InstanceFactory.create(helpCommand), InstanceFactory.create(commands)).get());

    BukkitScheduler scheduler = getServer().getScheduler();
    // DatabaseWriteInterval is in seconds and the scheduler counts in ticks of a twentieth of a
    // second, so the default 30 becomes 600 ticks, used as both the first delay and the period.
    long writeInterval = mainConfig.getLong("DatabaseWriteInterval", 30) * 20;
    asyncCachedRequestsSender = AsyncCachedRequestsSender_Factory.create(plugin, loggerProvider, cache, database)
        .get();
    // The write task runs off the main server thread, every writeInterval ticks after a first wait
    // of the same length.
    scheduler.runTaskTimerAsynchronously(this, asyncCachedRequestsSender, writeInterval, writeInterval);
    // The play time task is scheduled only while PlayedTime is not disabled; its default of 60
    // seconds becomes 1200 ticks, and it runs on the main thread.
    if (!disabledCategories.contains(Category.PLAYEDTIME.toString())) {
      long playTimeInterval = mainConfig.getLong("PlayTimeTaskInterval", 60) * 20;
      scheduler.runTaskTimer(this,
          AchievePlayTimeRunnable_Factory.create(main, version, thresholds, cache, rewards, reload).get(),
          playTimeInterval, playTimeInterval);
    }
    // Built before the listener because the listener receives it through a provider; it is
    // scheduled only if that listener gets registered.
    AchieveDistanceRunnable distanceRunnable = new AchieveDistanceRunnable(mainConfig, serverVersion,
        thresholds.get(), cache.get(), rewards.get(), reloadCommand, disabled.get(), quitListener);
    // True when any one of the ender pearl or six distance categories is enabled, so the distance
    // task also runs when EnderPearls is the only one enabled.
    if (registerListener(EnderPearlsDistancesListener_Factory.create(main, version, thresholds, cache, rewards,
        reload, disabled, InstanceFactory.create(distanceRunnable)), Category.ENDERPEARLS,
        Category.DISTANCEFOOT, Category.DISTANCEPIG, Category.DISTANCEHORSE, Category.DISTANCEMINECART,
        Category.DISTANCEBOAT, Category.DISTANCEGLIDING)) {
      // The default of 5 seconds becomes 100 ticks.
      long distanceInterval = mainConfig.getLong("DistanceTaskInterval", 5) * 20;
      scheduler.runTaskTimer(this, distanceRunnable, distanceInterval, distanceInterval);
    }
    // The placeholder hook is registered only when PlaceholderAPI is enabled at this point.
    if (getServer().getPluginManager().isPluginEnabled("PlaceholderAPI")) {
      AchievementPlaceholderHook_Factory.create(plugin, main, cache, disabled, displayNames).get().register();
    }
    // Runs last so that every Reloadable registered during construction reads its settings once;
    // until then a field such as a ranking command's list length still holds zero.
    reloadCommand.notifyObservers();
  }

  @Override
  public void onDisable() {
    // Cancelling first keeps the timed write task from running alongside the final run below or
    // while the database closes.
    getServer().getScheduler().cancelTasks(this);
    if (asyncCachedRequestsSender != null) {
      // Runs the write task a final time on this thread, before the database shuts down.
      asyncCachedRequestsSender.run();
    }
    if (databaseManager != null) {
      try {
        // A failure is only logged, and onDisable ends normally.
        databaseManager.shutdown();
      } catch (SQLException e) {
        getLogger().log(Level.SEVERE, "Error while closing the database:", e);
      }
    }
  }

  /**
   * Registers the listener once when at least one of the given categories is enabled and returns
   * true; returns false without calling get() when all of them are disabled or none are given.
   * With Snowballs disabled and Eggs enabled, the first loop step is skipped and the second
   * registers the listener.
   */
  private boolean registerListener(Provider<? extends Listener> listener, Category... categories) {
    for (Category category : categories) {
      if (!disabledCategories.contains(category.toString())) {
        getServer().getPluginManager().registerEvents(listener.get(), this);
        return true;
      }
    }
    return false;
  }
}
