// Stand-in for the Bukkit API (org.bukkit.event.EventHandler): only the members this plugin calls.
package org.bukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a listener method that receives the event type of its one parameter.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
  /** When the method runs compared to other handlers of the event. */
  EventPriority priority() default EventPriority.NORMAL;

  /** Whether the method is skipped when the event was cancelled already. */
  boolean ignoreCancelled() default false;
}
