// Stand-in for the server's players (the Bukkit API's Player).
package standin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player: online or not, operator or not, with experience, an inventory and a place. Messages
 * are printed while the player is online.
 */
public final class ConsolePlayer extends ConsoleLivingEntity implements Player {
  private final ConsoleServerImpl server;
  private final String name;
  /**
   * Only the 36 storage slots exist here, while Bukkit's player inventory also holds armour and
   * off-hand slots in its contents.
   */
  private final PlayerInventory inventory = new ConsoleInventory(InventoryType.PLAYER, 36);
  private boolean online;
  private boolean op;
  private boolean gliding;
  private int level;
  private float exp;
  private int totalExperience;

  ConsolePlayer(ConsoleServerImpl server, String name, UUID id, Location location) {
    super(EntityType.PLAYER, id, location);
    this.server = server;
    this.name = name;
  }

  /** Returns the UUID that an offline-mode server gives the player with the given name. */
  static UUID offlineUuid(String name) {
    return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getDisplayName() {
    return name;
  }

  @Override
  public void sendMessage(String message) {
    if (online) {
      server.chat(name, message);
    }
  }

  @Override
  public boolean hasPermission(String permission) {
    return op || server.isDefaultPermission(permission);
  }

  @Override
  public boolean isOp() {
    return op;
  }

  void setOp(boolean op) {
    this.op = op;
  }

  @Override
  public boolean isOnline() {
    return online;
  }

  void setOnline(boolean online) {
    this.online = online;
  }

  @Override
  public int getLevel() {
    return level;
  }

  void setLevel(int level) {
    this.level = level;
  }

  @Override
  public void giveExp(int amount) {
    exp += (float) amount / getExpToLevel();
    totalExperience += amount;
    while (exp >= 1.0F) {
      exp = (exp - 1.0F) * getExpToLevel();
      level++;
      exp /= getExpToLevel();
    }
  }

  private int getExpToLevel() {
    if (level >= 30) {
      return 112 + (level - 30) * 9;
    }
    return level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2;
  }

  @Override
  public int getTotalExperience() {
    return totalExperience;
  }

  @Override
  public boolean isGliding() {
    return gliding;
  }

  void setGliding(boolean gliding) {
    this.gliding = gliding;
  }

  @Override
  public PlayerInventory getInventory() {
    return inventory;
  }
}
