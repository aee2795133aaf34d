/*
 * Orders plugins so each comes after the plugins it adds from configureDependencies, detecting
 * cycles through the visiting set.
 */
package text.render;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PluginRegistry {
    public final ArrayList ordered;
    public final List plugins;
    public final HashSet visiting;

    public PluginRegistry(ArrayList arrayList) {
        this.plugins = arrayList;
        this.ordered = new ArrayList(arrayList.size());
        this.visiting = new HashSet(3);
    }

    public final void addPlugin(RenderPlugin renderPlugin) {
        ArrayList arrayList = this.ordered;
        if (!arrayList.contains(renderPlugin)) {
            HashSet hashSet = this.visiting;
            if (hashSet.contains(renderPlugin)) {
                throw new IllegalStateException("Cyclic dependency chain found: " + hashSet);
            }
            hashSet.add(renderPlugin);
            // A plugin may call addPlugin here for what it needs; if A adds B, B lands in ordered
            // first, giving [B, A], while B adding A again finds A in visiting and throws.
            renderPlugin.configureDependencies(this);
            hashSet.remove(renderPlugin);
            if (!arrayList.contains(renderPlugin)) {
                // vf.b_2 plugins go to the front instead of the end.
                if (vf.b_2.class.isAssignableFrom(renderPlugin.getClass())) {
                    arrayList.add(0, renderPlugin);
                } else {
                    arrayList.add(renderPlugin);
                }
            }
        }
    }
}
