// Stand-in for the server's dropped items (the Bukkit API's Item).
package standin;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/**
 * Items lying in the world.
 */
public final class ConsoleItem extends ConsoleEntity implements Item {
  private final ItemStack itemStack;

  ConsoleItem(ItemStack itemStack, Location location) {
    super(EntityType.DROPPED_ITEM, UUID.randomUUID(), location);
    this.itemStack = itemStack;
  }

  @Override
  public ItemStack getItemStack() {
    return itemStack;
  }
}
