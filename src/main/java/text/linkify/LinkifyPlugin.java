/*
 * Adds a LinkifyHelper to a TextListenerPlugin when dependencies are configured. The search takes
 * the first TextListenerPlugin, subclasses included, from registry.ordered. If none is there, it
 * takes the first one from registry.plugins and registers it with addPlugin. If neither list has
 * one, it throws IllegalStateException naming the class and listing registry.plugins.
 */
package text.linkify;

import app.callbacks.PluginAction;

import java.util.Iterator;
import java.util.List;

import text.core.TextListenerPlugin;
import text.render.PluginRegistry;
import text.render.RenderPlugin;

public final class LinkifyPlugin extends RenderPlugin {

    public final int linkMask;

    public LinkifyPlugin() {
        // This mask of 3 is read back at the end of configureDependencies and handed to the new
        // LinkifyHelper.
        linkMask = 3;
    }

    @Override
    public final void configureDependencies(PluginRegistry registry) {
        PluginAction configureLinks = new PluginAction(this, 9);
        // Look among the configured plugins first, then among all registered ones.
        Iterator<RenderPlugin> it = registry.ordered.iterator();
        RenderPlugin renderPlugin = null;
        while (it.hasNext()) {
            RenderPlugin next = it.next();
            if (TextListenerPlugin.class.isAssignableFrom(next.getClass())) {
                renderPlugin = next;
                break;
            }
        }
        if (renderPlugin == null) {
            Iterator<RenderPlugin> it2 = registry.plugins.iterator();
            RenderPlugin renderPlugin2 = null;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                RenderPlugin next2 = it2.next();
                if (TextListenerPlugin.class.isAssignableFrom(next2.getClass())) {
                    renderPlugin2 = next2;
                    break;
                }
            }
            if (renderPlugin2 != null) {
                // A plugin found only in registry.plugins is added to the registry before its
                // listeners are changed.
                registry.addPlugin(renderPlugin2);
                renderPlugin = renderPlugin2;
            } else {
                StringBuilder sb = new StringBuilder("Requested plugin is not added: ");
                sb.append(TextListenerPlugin.class.getName());
                sb.append(", plugins: ");
                List<RenderPlugin> plugins = registry.plugins;
                sb.append(plugins);
                throw new IllegalStateException(sb.toString());
            }
        }
        ((TextListenerPlugin) renderPlugin).textListeners.add(new LinkifyHelper(((LinkifyPlugin) configureLinks.receiver).linkMask));
    }
}
