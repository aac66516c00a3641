// Stand-in for PlaceholderAPI (me.clip.placeholderapi.PlaceholderAPI): only the members this plugin calls.
package me.clip.placeholderapi;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.entity.Player;

/**
 * Keeps the registered expansions and replaces placeholders in texts with their answers.
 */
public final class PlaceholderAPI {
  private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("%([^%]+)%");
  private static final Map<String, PlaceholderExpansion> EXPANSIONS = new ConcurrentHashMap<>();

  private PlaceholderAPI() {
  }

  /**
   * Registers the expansion under its identifier, replacing one registered before with the same
   * identifier; returns true.
   */
  public static boolean registerExpansion(PlaceholderExpansion expansion) {
    EXPANSIONS.put(expansion.getIdentifier().toLowerCase(Locale.ROOT), expansion);
    // This stub always returns true, while PlaceholderAPI returns false when an expansion cannot
    // register.
    return true;
  }

  /**
   * Replaces each %identifier_params% in the text by the answer of the expansion registered under
   * the identifier to params; a null answer or an unknown identifier leaves the placeholder as
   * written.
   */
  public static String setPlaceholders(Player player, String text) {
    Matcher matcher = PLACEHOLDER_PATTERN.matcher(text);
    StringBuffer result = new StringBuffer();
    while (matcher.find()) {
      String format = matcher.group(1);
      int index = format.indexOf('_');
      PlaceholderExpansion expansion = index <= 0 ? null
          : EXPANSIONS.get(format.substring(0, index).toLowerCase(Locale.ROOT));
      String replacement = matcher.group();
      if (expansion != null) {
        String answer = expansion.onPlaceholderRequest(player, format.substring(index + 1));
        if (answer != null) {
          replacement = answer;
        }
      }
      matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
    }
    matcher.appendTail(result);
    return result.toString();
  }
}
