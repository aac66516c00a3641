// Stand-in for the Bukkit API (org.bukkit.entity.Tameable): only the members this plugin calls.
package org.bukkit.entity;

/**
 * An animal that can be tamed.
 */
public interface Tameable extends Entity {
  /** Returns who tamed the animal, or null. */
  AnimalTamer getOwner();
}
