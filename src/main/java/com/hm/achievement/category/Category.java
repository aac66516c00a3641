/*
 * Names each statistics category after its key in config.yml and derives from that key the
 * database table name and the subcategory keys. toString gives the key itself, which the plugin
 * compares with the names of the disabled categories.
 */
package com.hm.achievement.category;

/**
 * Lists the statistics categories, by the name they have in config.yml.
 */
public enum Category {
  CONNECTIONS("Connections"),
  DEATHS("Deaths"),
  ARROWS("Arrows"),
  SNOWBALLS("Snowballs"),
  EGGS("Eggs"),
  FISH("Fish"),
  TREASURES("Treasures"),
  ITEMBREAKS("ItemBreaks"),
  EATENITEMS("EatenItems"),
  SHEAR("Shear"),
  MILK("Milk"),
  LAVABUCKETS("LavaBuckets"),
  WATERBUCKETS("WaterBuckets"),
  TRADES("Trades"),
  ANVILSUSED("AnvilsUsed"),
  ENCHANTMENTS("Enchantments"),
  BEDS("Beds"),
  MAXLEVEL("MaxLevel"),
  CONSUMEDPOTIONS("ConsumedPotions"),
  PLAYEDTIME("PlayedTime"),
  DROPS("Drops"),
  PICKUPS("Pickups"),
  HOEPLOWING("HoePlowing"),
  FERTILISING("Fertilising"),
  TAMING("Taming"),
  BREWING("Brewing"),
  FIREWORKS("Fireworks"),
  MUSICDISCS("MusicDiscs"),
  ENDERPEARLS("EnderPearls"),
  PETMASTERGIVE("PetMasterGive"),
  PETMASTERRECEIVE("PetMasterReceive"),
  SMELTING("Smelting"),
  DISTANCEFOOT("DistanceFoot"),
  DISTANCEPIG("DistancePig"),
  DISTANCEHORSE("DistanceHorse"),
  DISTANCEMINECART("DistanceMinecart"),
  DISTANCEBOAT("DistanceBoat"),
  DISTANCEGLIDING("DistanceGliding"),
  PLACES("Places", true),
  BREAKS("Breaks", true),
  CRAFTS("Crafts", true),
  KILLS("Kills", true),
  BREEDING("Breeding", true),
  PLAYERCOMMANDS("PlayerCommands", true);

  private final String configName;
  /**
   * True for the six categories at the end, which count per subcategory; all the others use the
   * one-argument constructor and are false.
   */
  private final boolean multiple;

  Category(String configName) {
    this(configName, false);
  }

  Category(String configName, boolean multiple) {
    this.configName = configName;
    this.multiple = multiple;
  }

  /**
   * Returns whether the category is split into subcategories.
   */
  public boolean isMultiple() {
    return multiple;
  }

  /**
   * Returns the name of the category's database table.
   */
  public String toDBName() {
    // ItemBreaks, for example, gives the table name itembreaks.
    return configName.toLowerCase();
  }

  /**
   * Returns the cache and config key of one of the category's subcategories.
   */
  public String toSubcategoryKey(String subcategory) {
    // Joins the config name and the subcategory with a dot, so Places with stone gives
    // Places.stone.
    return configName + "." + subcategory;
  }

  /**
   * Returns the name of the category in config.yml.
   */
  @Override
  public String toString() {
    return configName;
  }
}
