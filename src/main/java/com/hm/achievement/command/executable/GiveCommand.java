/*
 * Hands out an achievement from the Commands section by hand: the key must exist there, the target
 * must be online, and the player must not yet have it under its Name. It records the achievement
 * in the cache before the reward parser sends messages and gives rewards, then confirms to the
 * sender.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;

import javax.inject.Inject;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Gives an achievement configured under Commands to an online player who has not received it yet.
 */
@CommandSpec(name = "give", permission = "give", minArgs = 3, maxArgs = 3)
public class GiveCommand extends AbstractCommand {

  private final CacheManager cacheManager;
  private final RewardParser rewardParser;

  @Inject
  public GiveCommand(CommentedYamlConfiguration mainConfig, CommentedYamlConfiguration langConfig,
      StringBuilder pluginHeader, ReloadCommand reloadCommand, CacheManager cacheManager,
      RewardParser rewardParser) {
    super(mainConfig, langConfig, pluginHeader, reloadCommand);
    this.cacheManager = cacheManager;
    this.rewardParser = rewardParser;
  }

  @Override
  protected void onExecute(CommandSender sender, String[] args) {
    // args[0] is give, args[1] the key and args[2] the player, exactly three as the spec requires;
    // /aach give first somePlayer looks up Commands.first.
    String key = args[1];
    // Only the direct children of Commands count, so a nested path is not accepted as a key.
    if (!mainConfig.getShallowKeys("Commands").contains(key)) {
      sender.sendMessage(pluginHeader + langMessage("achievement-not-found").replace("ACH", key));
      return;
    }
    Player player = Bukkit.getPlayer(args[2]);
    if (player == null) {
      sender.sendMessage(pluginHeader + langMessage("player-offline").replace("PLAYER", args[2]));
      return;
    }
    String path = "Commands." + key;
    String name = mainConfig.getString(path + ".Name");
    // Ownership is checked by the achievement's Name value, not by its key.
    if (cacheManager.hasPlayerAchievement(player.getUniqueId(), name)) {
      sender.sendMessage(pluginHeader
          + langMessage("achievement-already-received").replace("PLAYER", player.getName()));
      return;
    }
    // Recording comes first, so the player already counts as having it while the rewards are
    // given.
    cacheManager.registerNewlyReceivedAchievement(player.getUniqueId(), name);
    rewardParser.sendMessagesAndGiveReward(player, path);
    sender.sendMessage(pluginHeader + langMessage("achievement-given").replace("PLAYER", player.getName()));
  }
}
