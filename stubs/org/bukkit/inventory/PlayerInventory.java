// Stand-in for the Bukkit API (org.bukkit.inventory.PlayerInventory): only the members this plugin calls.
package org.bukkit.inventory;

/**
 * A player's own inventory.
 */
public interface PlayerInventory extends Inventory {
}
