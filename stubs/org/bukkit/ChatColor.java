// Stand-in for the Bukkit API (org.bukkit.ChatColor): only the members this plugin calls.
package org.bukkit;

import java.util.regex.Pattern;

/**
 * The chat colour and format codes; each one prints as the section sign followed by its code.
 */
public enum ChatColor {
  BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'),
  GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'),
  LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), MAGIC('k'), BOLD('l'), STRIKETHROUGH('m'),
  UNDERLINE('n'), ITALIC('o'), RESET('r');

  /** The character that starts a code. */
  public static final char COLOR_CHAR = '\u00A7';

  private static final Pattern STRIP_COLOR_PATTERN =
      Pattern.compile("(?i)" + COLOR_CHAR + "[0-9A-FK-OR]");

  private final String text;

  ChatColor(char code) {
    this.text = new String(new char[] { COLOR_CHAR, code });
  }

  @Override
  public String toString() {
    return text;
  }

  /** Replaces each code written with the given character by the same code with the section sign. */
  public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
    char[] chars = textToTranslate.toCharArray();
    for (int i = 0; i < chars.length - 1; i++) {
      if (chars[i] == altColorChar
          && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(chars[i + 1]) > -1) {
        chars[i] = COLOR_CHAR;
        chars[i + 1] = Character.toLowerCase(chars[i + 1]);
      }
    }
    return new String(chars);
  }

  /** Returns the text without any colour or format code; null stays null. */
  public static String stripColor(String input) {
    return input == null ? null : STRIP_COLOR_PATTERN.matcher(input).replaceAll("");
  }
}
