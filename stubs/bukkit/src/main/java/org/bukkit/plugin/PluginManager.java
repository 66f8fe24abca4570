// Stand-in for the Bukkit API and server: loads the plug-in and hands each event to its handlers.
package org.bukkit.plugin;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private record Handler(Listener listener, Method method) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    public Plugin loadPlugin() throws Exception {
        // Reads plugin.yml off the class path; Bukkit loads a plug-in from a jar.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            String main = new String(in.readAllBytes(), StandardCharsets.UTF_8).lines()
                    .filter(line -> line.startsWith("main:")).findFirst().orElseThrow().substring(5).trim();
            Plugin plugin = (Plugin) Class.forName(main).getDeclaredConstructor().newInstance();
            plugin.onEnable();
            return plugin;
        }
    }

    /**
     * Ignores priorities, which Bukkit orders handlers by; these run in registration order.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new Handler(listener, method));
            }
        }
    }

    public void callEvent(Event event) {
        for (Handler handler : handlers) {
            if (handler.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
