// Stand-in for the server's inventory windows (the Bukkit API's InventoryView).
package standin;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/**
 * A window showing an inventory of one type to a player.
 */
public final class ConsoleInventoryView extends InventoryView {
  private final Inventory top;
  private final HumanEntity player;

  ConsoleInventoryView(InventoryType type, HumanEntity player) {
    this.top = new ConsoleInventory(type, type.getDefaultSize());
    this.player = player;
  }

  @Override
  public Inventory getTopInventory() {
    return top;
  }

  @Override
  public HumanEntity getPlayer() {
    return player;
  }

  @Override
  public InventoryType getType() {
    return top.getType();
  }
}
