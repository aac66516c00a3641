// Stand-in for the Bukkit API (org.bukkit.entity.EntityType): only the members this plugin calls.
package org.bukkit.entity;

/**
 * The kinds of entities.
 */
public enum EntityType {
  PLAYER, ZOMBIE, SKELETON, CREEPER, SPIDER, COW, PIG, SHEEP, CHICKEN, HORSE, WOLF, CAT, OCELOT,
  PARROT, LLAMA, MINECART, BOAT, SNOWBALL, EGG, ARROW, ENDER_PEARL, DROPPED_ITEM, FISHING_HOOK,
  VILLAGER
}
