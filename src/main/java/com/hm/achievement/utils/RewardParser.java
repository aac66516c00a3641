/*
 * Turns a reached achievement's configuration section into chat messages and rewards. It reads the
 * name, display name and message under the achievement path, then the Experience, Item and Command
 * entries under its Reward child. All text passes through &-colour translation and is prefixed by
 * the chat header. The header is read on each reload notification and must be set before the first
 * message.
 */
package com.hm.achievement.utils;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.lifecycle.Reloadable;

import java.util.logging.Logger;

import javax.inject.Inject;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Tells a player of a newly received achievement, and reads, gives and announces the achievement's
 * reward.
 */
public class RewardParser implements Reloadable {

  private final CommentedYamlConfiguration mainConfig;
  private final CommentedYamlConfiguration langConfig;
  private final Logger logger;
  private String pluginHeader;

  @Inject
  public RewardParser(CommentedYamlConfiguration mainConfig, CommentedYamlConfiguration langConfig,
      Logger logger, ReloadCommand reloadCommand) {
    this.mainConfig = mainConfig;
    this.langConfig = langConfig;
    this.logger = logger;
    reloadCommand.addObserver(this);
  }

  @Override
  public void extractConfigurationParameters() {
    pluginHeader = colour(mainConfig.getString("ChatHeader", ""));
  }

  /**
   * Sends the new-achievement line and the achievement's Message to the player, then gives the
   * achievement's reward.
   */
  public void sendMessagesAndGiveReward(Player player, String achievementPath) {
    String name = mainConfig.getString(achievementPath + ".Name");
    // The display name falls back to the Name, and it replaces every ACH in the language line.
    String displayName = mainConfig.getString(achievementPath + ".DisplayName", name);
    player.sendMessage(pluginHeader + lang("achievement-new").replace("ACH", colour(displayName)));
    String message = mainConfig.getString(achievementPath + ".Message");
    if (message != null) {
      player.sendMessage(pluginHeader + colour(message));
    }
    giveReward(player, achievementPath + ".Reward");
  }

  private void giveReward(Player player, String rewardPath) {
    // Zero, negative or missing experience gives nothing and sends no message.
    int experience = mainConfig.getInt(rewardPath + ".Experience", 0);
    if (experience > 0) {
      player.giveExp(experience);
      player.sendMessage(pluginHeader + lang("experience-reward-received").replace("AMOUNT", Integer.toString(experience)));
    }
    String item = mainConfig.getString(rewardPath + ".Item");
    if (item != null) {
      giveItem(player, item);
    }
    String command = mainConfig.getString(rewardPath + ".Command");
    if (command != null) {
      // Runs as the console, with every PLAYER in the configured command replaced by the receiving
      // player's name.
      Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command.replace("PLAYER", player.getName()));
      player.sendMessage(pluginHeader + lang("command-reward"));
    }
  }

  private void giveItem(Player player, String item) {
    // Expects "material [amount]": "DIAMOND 3" gives three diamonds, and "DIAMOND" gives one. A
    // non-numeric amount throws NumberFormatException out of this method.
    String[] parts = item.trim().split("\\s+");
    Material material = Material.matchMaterial(parts[0]);
    if (material == null) {
      logger.warning("Invalid material in achievement reward: " + parts[0] + ".");
      return;
    }
    int amount = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
    player.getInventory().addItem(new ItemStack(material, amount));
    player.sendMessage(pluginHeader + lang("item-reward-received").replace("ITEM", amount + " " + material.name()));
  }

  private String lang(String key) {
    // A key missing from the language file is shown as the key itself.
    return colour(langConfig.getString(key, key));
  }

  private static String colour(String text) {
    return ChatColor.translateAlternateColorCodes('&', text);
  }
}
