// Stand-in for the server's inventories (the Bukkit API's Inventory, PlayerInventory).
package standin;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Slots of item stacks of up to 64 items each; a player's inventory has 36.
 */
public final class ConsoleInventory implements PlayerInventory {
  /**
   * Every material stacks to 64 here, unlike Bukkit, where each material has its own maximum, such
   * as 16 or 1.
   */
  private static final int MAX_STACK_SIZE = 64;

  private final InventoryType type;
  private final ItemStack[] contents;

  ConsoleInventory(InventoryType type, int size) {
    this.type = type;
    this.contents = new ItemStack[size];
  }

  @Override
  public InventoryType getType() {
    return type;
  }

  @Override
  public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
    HashMap<Integer, ItemStack> leftover = new HashMap<>();
    for (int i = 0; i < items.length; i++) {
      Material material = items[i].getType();
      int amount = items[i].getAmount();
      for (int pass = 0; pass < 2; pass++) {
        for (int slot = 0; slot < contents.length && amount > 0; slot++) {
          ItemStack present = contents[slot];
          boolean fits = pass == 0 ? present != null && present.getType() == material
              : present == null;
          if (fits) {
            int had = present == null ? 0 : present.getAmount();
            int moved = Math.min(MAX_STACK_SIZE - had, amount);
            if (moved > 0) {
              contents[slot] = new ItemStack(material, had + moved);
              amount -= moved;
            }
          }
        }
      }
      if (amount > 0) {
        leftover.put(i, new ItemStack(material, amount));
      }
    }
    return leftover;
  }

  @Override
  public ItemStack[] getContents() {
    return contents.clone();
  }

  @Override
  public boolean contains(Material material, int amount) {
    int found = 0;
    for (ItemStack stack : contents) {
      if (stack != null && stack.getType() == material) {
        found += stack.getAmount();
      }
    }
    return found >= amount;
  }
}
