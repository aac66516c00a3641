// Stand-in for the Bukkit API (org.bukkit.event.inventory.CraftItemEvent): only the members this plugin calls.
package org.bukkit.event.inventory;

import org.bukkit.event.HandlerList;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.Recipe;

/**
 * A player takes the result of a crafting recipe.
 */
public class CraftItemEvent extends InventoryClickEvent {
  /**
   * getInventory is inherited here and returns a plain Inventory; Bukkit's CraftItemEvent returns
   * a CraftingInventory.
   */
  private static final HandlerList handlers = new HandlerList();
  private final Recipe recipe;

  /** Makes the event. */
  public CraftItemEvent(Recipe recipe, InventoryView what, SlotType type) {
    super(what, type);
    this.recipe = recipe;
  }

  /** Returns the recipe crafted. */
  public Recipe getRecipe() {
    return recipe;
  }

  @Override
  public HandlerList getHandlers() {
    return handlers;
  }

  /** Returns the handler list of this event class. */
  public static HandlerList getHandlerList() {
    return handlers;
  }
}
