// Stand-in for the game server's org.bukkit.plugin.PluginManager: enables and disables plugins and hands events to
// their listeners.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final List<Handler> handlers = new ArrayList<>();

	private static final class Handler {
		final Plugin plugin;
		final Listener listener;
		final Method method;
		final EventPriority priority;

		Handler(Plugin plugin, Listener listener, Method method, EventPriority priority) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
			this.priority = priority;
		}
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/** Gives the plugin its description and data folder, registers the commands it declares and enables it. */
	public void enablePlugin(JavaPlugin plugin, PluginDescriptionFile description, File dataFolder) {
		plugin.init(description, dataFolder);
		plugins.put(description.getName(), plugin);
		for (String command : description.getCommands()) {
			Bukkit.getServer().register(new PluginCommand(command, plugin));
		}
		plugin.getLogger().info("Enabling " + description.getName() + " v" + description.getVersion());
		plugin.setEnabled(true);
		try {
			plugin.onEnable();
		} catch (RuntimeException e) {
			plugin.getLogger().severe("Error occurred while enabling " + description.getName() + ": " + e + " at " + e.getStackTrace()[0]);
			disablePlugin(plugin);
		}
	}

	/** Calls onDisable and drops the plugin's listeners and tasks. */
	public void disablePlugin(Plugin plugin) {
		if (!plugin.isEnabled()) {
			return;
		}
		plugin.getLogger().info("Disabling " + plugin.getDescription().getName() + " v" + plugin.getDescription().getVersion());
		((JavaPlugin) plugin).setEnabled(false);
		plugin.onDisable();
		handlers.removeIf(h -> h.plugin == plugin);
		Bukkit.getScheduler().cancelTasks(plugin);
	}

	/** Handlers of one listener come in the order of a hash set of its methods, as on the server, not in source order. */
	public void registerEvents(Listener listener, Plugin plugin) {
		Method[] publicMethods = listener.getClass().getMethods();
		Method[] ownMethods = listener.getClass().getDeclaredMethods();
		Set<Method> methods = new HashSet<>(publicMethods.length + ownMethods.length, 1.0f);
		methods.addAll(Arrays.asList(publicMethods));
		methods.addAll(Arrays.asList(ownMethods));
		for (Method method : methods) {
			EventHandler annotation = method.getAnnotation(EventHandler.class);
			if (annotation != null && method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				method.setAccessible(true);
				handlers.add(new Handler(plugin, listener, method, annotation.priority()));
			}
		}
	}

	/** Every handler whose parameter takes the event gets it, in priority order, cancelled or not. */
	public void callEvent(Event event) {
		List<Handler> due = new ArrayList<>();
		for (Handler h : handlers) {
			if (h.method.getParameterTypes()[0].isInstance(event)) {
				due.add(h);
			}
		}
		due.sort(Comparator.comparing(h -> h.priority));
		for (Handler h : due) {
			try {
				h.method.invoke(h.listener, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				h.plugin.getLogger().severe("Could not pass event " + event.getEventName() + " to " + h.plugin.getDescription().getName()
						+ ": " + cause + " at " + cause.getStackTrace()[0]);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
