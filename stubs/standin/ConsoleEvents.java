// Stand-in for the Minecraft server's game play: fires the event of a console event line.
package standin;

import java.util.Locale;

import com.hm.petmaster.event.PetOwnershipChangeEvent;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.EntityBreedEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.ItemStack;

/**
 * Builds and fires the event of a line "player event [args]" for an online player, at the
 * player's location; teleport then moves the player unless cancelled, move only sets the
 * player's place, vehicle and gliding.
 */
final class ConsoleEvents {
  private final ConsoleServerImpl server;

  ConsoleEvents(ConsoleServerImpl server) {
    this.server = server;
  }

  /** Fires the named event for the player; returns false when there is no such event. */
  boolean fire(ConsolePlayer player, String name, String[] args) {
    Location at = player.getLocation();
    switch (name) {
      case "break":
        // The broken block is placed at the player's own location with the named material, whereas
        // on a server it is the block the player hit.
        call(new BlockBreakEvent(new ConsoleBlock(material(args[0]), at), player));
        return true;
      case "place":
        Material placed = material(args[0]);
        // The replaced block is always air and the block placed against is always dirt, all at the
        // player's location.
        call(new BlockPlaceEvent(new ConsoleBlock(placed, at), new ConsoleBlock(Material.AIR, at),
            new ConsoleBlock(Material.DIRT, at), new ItemStack(placed), player));
        return true;
      case "kill":
        kill(player, entityType(args[0]));
        return true;
      case "breed":
        EntityType bred = entityType(args[0]);
        call(new EntityBreedEvent(living(bred, at), living(bred, at), living(bred, at), player));
        return true;
      case "tame":
        ConsoleLivingEntity animal = living(entityType(args[0]), at);
        call(new EntityTameEvent(animal, player));
        if (animal instanceof ConsoleTameable) {
          ((ConsoleTameable) animal).setOwner(player);
        }
        return true;
      case "shear":
        call(new PlayerShearEntityEvent(player, ConsoleEntity.spawn(entityType(args[0]), at)));
        return true;
      case "craft":
        ItemStack result = item(args[0]);
        CraftItemEvent craft = new CraftItemEvent(() -> result,
            new ConsoleInventoryView(InventoryType.WORKBENCH, player), SlotType.RESULT);
        craft.setCurrentItem(result);
        call(craft);
        return true;
      case "drop":
        call(new PlayerDropItemEvent(player, new ConsoleItem(item(args[0]), at)));
        return true;
      case "pickup":
        call(new EntityPickupItemEvent(player, new ConsoleItem(item(args[0]), at)));
        return true;
      case "shoot":
        call(new EntityShootBowEvent(player));
        return true;
      case "launch":
        call(new ProjectileLaunchEvent(new ConsoleProjectile(entityType(args[0]), at, player)));
        return true;
      case "fish":
        call(new PlayerFishEvent(player, new ConsoleItem(item(args[0]), at),
            new ConsoleFishHook(at, player), PlayerFishEvent.State.CAUGHT_FISH));
        return true;
      case "consume":
        call(new PlayerItemConsumeEvent(player, item(args[0])));
        return true;
      case "death":
        call(new PlayerDeathEvent(player));
        return true;
      case "enchant":
        // The enchanted item is always a diamond sword, and args are ignored.
        call(new EnchantItemEvent(player,
            new ConsoleInventoryView(InventoryType.ENCHANTING, player),
            new ConsoleBlock(Material.ENCHANTING_TABLE, at), item("DIAMOND_SWORD")));
        return true;
      case "itembreak":
        call(new PlayerItemBreakEvent(player, item(args[0])));
        return true;
      case "level":
        int oldLevel = player.getLevel();
        // The player's level is changed before the event fires, so handlers that read the player
        // already see the new level.
        player.setLevel(Integer.parseInt(args[0]));
        call(new PlayerLevelChangeEvent(player, oldLevel, player.getLevel()));
        return true;
      case "bed":
        call(new PlayerBedEnterEvent(player, new ConsoleBlock(Material.RED_BED, at)));
        return true;
      case "fill":
        Material bucket = material(args[0]);
        Material source = bucket == Material.LAVA_BUCKET ? Material.LAVA
            : bucket == Material.WATER_BUCKET ? Material.WATER : Material.AIR;
        call(new PlayerBucketFillEvent(player, new ConsoleBlock(source, at), BlockFace.UP,
            Material.BUCKET, new ItemStack(bucket)));
        return true;
      case "interact":
        call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK,
            item(args[0]), new ConsoleBlock(material(args[1]), at)));
        return true;
      case "click":
        InventoryType type = InventoryType.valueOf(args[0].toUpperCase(Locale.ROOT));
        InventoryClickEvent click = new InventoryClickEvent(new ConsoleInventoryView(type, player),
            SlotType.RESULT);
        click.setCurrentItem(new ItemStack(resultOf(type)));
        call(click);
        return true;
      case "petgive":
        call(new PetOwnershipChangeEvent(player, server.player(args[0])));
        return true;
      case "teleport":
        PlayerTeleportEvent teleport = new PlayerTeleportEvent(player, at, location(args),
            TeleportCause.valueOf(args[3].toUpperCase(Locale.ROOT)));
        call(teleport);
        if (!teleport.isCancelled()) {
          player.setLocation(teleport.getTo());
        }
        return true;
      case "move":
        String riding = args.length > 3 ? args[3] : "";
        boolean gliding = "gliding".equalsIgnoreCase(riding);
        player.setLocation(location(args));
        // Each move spawns a fresh vehicle entity, so the vehicle never keeps its unique id
        // between two moves.
        player.setVehicle(riding.isEmpty() || gliding ? null
            : ConsoleEntity.spawn(entityType(riding), player.getLocation()));
        player.setGliding(gliding);
        return true;
      default:
        return false;
    }
  }

  private void kill(ConsolePlayer killer, EntityType type) {
    Location at = killer.getLocation();
    if (type == EntityType.PLAYER) {
      // Killing a player always kills the player named Victim, who is first moved to the killer's
      // location.
      ConsolePlayer victim = server.player("Victim");
      victim.setLocation(at);
      victim.setKiller(killer);
      call(new PlayerDeathEvent(victim));
    } else {
      ConsoleLivingEntity victim = living(type, at);
      victim.setKiller(killer);
      call(new EntityDeathEvent(victim));
    }
  }

  private void call(Event event) {
    server.getPluginManager().callEvent(event);
  }

  private static Material material(String name) {
    return Material.valueOf(name.toUpperCase(Locale.ROOT));
  }

  private static ItemStack item(String material) {
    return new ItemStack(material(material));
  }

  private static EntityType entityType(String name) {
    return EntityType.valueOf(name.toUpperCase(Locale.ROOT));
  }

  private static ConsoleLivingEntity living(EntityType type, Location location) {
    ConsoleEntity entity = ConsoleEntity.spawn(type, location);
    if (!(entity instanceof ConsoleLivingEntity)) {
      throw new IllegalArgumentException(type + " is not a living entity");
    }
    return (ConsoleLivingEntity) entity;
  }

  private Location location(String[] args) {
    return new Location(server.world(), Double.parseDouble(args[0]), Double.parseDouble(args[1]),
        Double.parseDouble(args[2]));
  }

  private static Material resultOf(InventoryType type) {
    switch (type) {
      case MERCHANT:
        return Material.EMERALD;
      case ANVIL:
        return Material.DIAMOND_SWORD;
      case BREWING:
        return Material.POTION;
      case FURNACE:
        return Material.IRON_INGOT;
      default:
        // Only these four window types are accepted for click; any other type fails here rather
        // than firing an event.
        throw new IllegalArgumentException("click takes MERCHANT, ANVIL, BREWING or FURNACE");
    }
  }
}
