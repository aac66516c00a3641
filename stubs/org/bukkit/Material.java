// Stand-in for the Bukkit API (org.bukkit.Material): only the members this plugin calls.
package org.bukkit;

import java.util.Locale;

/**
 * The kinds of blocks and items, by their Minecraft 1.13 names.
 */
public enum Material {
  AIR, STONE, DIRT, GRASS_BLOCK, COBBLESTONE, OAK_LOG, OAK_PLANKS, OAK_SAPLING, SAND, GRAVEL, GLASS,
  TORCH, CRAFTING_TABLE, FURNACE, CHEST, JUKEBOX, ENCHANTING_TABLE, RED_BED, WATER, LAVA, WHEAT,
  CARROTS, POTATOES, DIAMOND, DIAMOND_SWORD, DIAMOND_PICKAXE, IRON_INGOT, GOLD_INGOT, STICK, BREAD,
  APPLE, COOKED_BEEF, POTION, MILK_BUCKET, LAVA_BUCKET, WATER_BUCKET, BUCKET, BONE_MEAL, WOODEN_HOE,
  STONE_HOE, IRON_HOE, GOLDEN_HOE, DIAMOND_HOE, FIREWORK_ROCKET, MUSIC_DISC_CAT, MUSIC_DISC_13, COD,
  SALMON, PUFFERFISH, TROPICAL_FISH, NAME_TAG, SADDLE, BOW, ENCHANTED_BOOK, ARROW, SNOWBALL, EGG,
  ENDER_PEARL, EMERALD, FISHING_ROD, SHEARS, WOODEN_SWORD, BOOK;

  /**
   * Returns the material with the given name, ignoring case, a "minecraft:" prefix and spaces
   * written for underscores; null when there is none.
   */
  public static Material matchMaterial(String name) {
    // A null name throws NullPointerException in this stub, while Bukkit rejects it with
    // IllegalArgumentException.
    String filtered = name.toUpperCase(Locale.ROOT);
    if (filtered.startsWith("MINECRAFT:")) {
      filtered = filtered.substring("MINECRAFT:".length());
    }
    filtered = filtered.replaceAll("\\s+", "_").replaceAll("\\W", "");
    for (Material material : values()) {
      if (material.name().equals(filtered)) {
        return material;
      }
    }
    return null;
  }
}
