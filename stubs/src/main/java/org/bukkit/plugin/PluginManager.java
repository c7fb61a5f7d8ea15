// Stand-in of the Bukkit API's PluginManager: enables and disables plug-ins, and hands each event
// to the registered listeners' @EventHandler methods that take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	/** Each registered listener, in the order registered, with the plug-in that registered it. */
	private final Map<Listener, Plugin> listeners = new LinkedHashMap<>();

	public void enablePlugin(Plugin plugin) {
		plugin.onEnable();
	}

	/** Disables the plug-in and drops the listeners it registered. */
	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
		listeners.values().removeIf(plugin::equals);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.put(listener, plugin);
	}

	public void callEvent(Event event) {
		for (Listener listener : listeners.keySet()) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						// A throwing handler stops the event here; Bukkit logs the error and goes
						// on with the other handlers.
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
