/*
 * Tells a player how many achievements they received out of all the configured ones, with a
 * percentage, and draws a 30-character bar with the received share in green and the rest in grey.
 * Senders that are not players get a refusal.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Shows a player how many of the achievements they received, as numbers and as a progress bar.
 */
@CommandSpec(name = "stats", permission = "stats", minArgs = 1, maxArgs = 1)
public class StatsCommand extends AbstractCommand {

  private static final int BAR_LENGTH = 30;

  private final CacheManager cacheManager;
  private final Map<String, String> achievementsAndDisplayNames;

  @Inject
  public StatsCommand(CommentedYamlConfiguration mainConfig, CommentedYamlConfiguration langConfig,
      StringBuilder pluginHeader, ReloadCommand reloadCommand, Logger logger, int serverVersion,
      CacheManager cacheManager, Map<String, String> achievementsAndDisplayNames) {
    super(mainConfig, langConfig, pluginHeader, reloadCommand);
    this.cacheManager = cacheManager;
    this.achievementsAndDisplayNames = achievementsAndDisplayNames;
  }

  @Override
  protected void onExecute(CommandSender sender, String[] args) {
    if (!(sender instanceof Player)) {
      sender.sendMessage(pluginHeader + langMessage("not-a-player"));
      return;
    }
    int received = cacheManager.getPlayerTotalAchievements(((Player) sender).getUniqueId());
    int total = achievementsAndDisplayNames.size();
    // An empty achievement list gives a share of 0 instead of dividing by zero.
    double share = total == 0 ? 0.0 : (double) received / total;
    // Locale.ROOT keeps the decimal point a dot whatever the server's locale: 7 of 20 gives 35.0.
    sender.sendMessage(pluginHeader + langMessage("number-achievements")
        .replace("AMOUNT", Integer.toString(received)).replace("TOTAL", Integer.toString(total))
        .replace("PERCENT", String.format(Locale.ROOT, "%.1f", 100 * share)));
    // With 7 of 20 the share is 0.35, and round(10.5) gives 11 green marks and 19 grey; the cap at
    // 30 covers a received count above the total.
    int filled = (int) Math.min(BAR_LENGTH, Math.round(share * BAR_LENGTH));
    sender.sendMessage(pluginHeader.toString() + ChatColor.GREEN + bar(filled) + ChatColor.GRAY
        + bar(BAR_LENGTH - filled));
  }

  private static String bar(int length) {
    // A new char array holds zero chars, each replaced by a bar; a length of 0 gives an empty
    // string.
    return new String(new char[length]).replace('\0', '|');
  }
}
