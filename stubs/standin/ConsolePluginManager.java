// Stand-in for the server's plugin manager (the Bukkit API's PluginManager).
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/**
 * Knows the plugins by name and passes each event to the EventHandler methods whose parameter
 * type the event is an instance of, by priority and then in the order they were registered.
 */
public final class ConsolePluginManager implements PluginManager {
  private final Logger logger;
  private final Map<String, Plugin> plugins = new LinkedHashMap<>();
  private final List<Handler> handlers = new ArrayList<>();

  ConsolePluginManager(Logger logger) {
    this.logger = logger;
  }

  void addPlugin(Plugin plugin) {
    plugins.put(plugin.getName(), plugin);
  }

  @Override
  public void registerEvents(Listener listener, Plugin plugin) {
    // There is no check that the plugin is enabled, unlike Bukkit, which refuses to register
    // listeners for a disabled plugin.
    Set<Method> methods = new LinkedHashSet<>(Arrays.asList(listener.getClass().getMethods()));
    methods.addAll(Arrays.asList(listener.getClass().getDeclaredMethods()));
    List<Method> sorted = new ArrayList<>(methods);
    // Sorting by name fixes the order in which one listener's handlers of equal priority run,
    // because the stable priority sort in callEvent keeps this registration order.
    sorted.sort(Comparator.comparing(Method::getName));
    for (Method method : sorted) {
      EventHandler annotation = method.getAnnotation(EventHandler.class);
      if (annotation != null && !method.isBridge() && method.getParameterCount() == 1
          && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
        method.setAccessible(true);
        handlers.add(new Handler(listener, method, annotation, plugin));
      }
    }
  }

  @Override
  public void callEvent(Event event) {
    List<Handler> matching = new ArrayList<>();
    for (Handler handler : handlers) {
      if (handler.method.getParameterTypes()[0].isInstance(event)) {
        matching.add(handler);
      }
    }
    matching.sort(Comparator.comparing((Handler handler) -> handler.priority));
    for (Handler handler : matching) {
      if (!handler.plugin.isEnabled() || handler.ignoreCancelled && event instanceof Cancellable
          && ((Cancellable) event).isCancelled()) {
        continue;
      }
      try {
        handler.method.invoke(handler.listener, event);
      } catch (InvocationTargetException e) {
        logger.log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to "
            + handler.plugin.getDescription().getFullName(), e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  @Override
  public Plugin getPlugin(String name) {
    return plugins.get(name);
  }

  @Override
  public boolean isPluginEnabled(String name) {
    Plugin plugin = plugins.get(name);
    return plugin != null && plugin.isEnabled();
  }

  /**
   * One registered handler method.
   */
  private static final class Handler {
    final Listener listener;
    final Method method;
    final EventPriority priority;
    final boolean ignoreCancelled;
    final Plugin plugin;

    Handler(Listener listener, Method method, EventHandler annotation, Plugin plugin) {
      this.listener = listener;
      this.method = method;
      this.priority = annotation.priority();
      this.ignoreCancelled = annotation.ignoreCancelled();
      this.plugin = plugin;
    }
  }
}
