/*
 * RenderOperation carrying, in final fields set once by the constructor, the buffer type, an
 * al.a_2 factory, the handler registry, the plugin list as passed in, and an enabled flag.
 */
package text.render;

import android.widget.TextView;

import java.util.List;

public final class TextSetSpec extends RenderOperation {
    public final TextView.BufferType bufferType;
    public final al.a_2 factory;
    public final boolean enabled;
    public final List plugins;
    public final HandlerRegistry registry;

    public TextSetSpec(TextView.BufferType bufferType, al.a_2 factory, HandlerRegistry registry, List plugins, boolean enabled) {
        this.bufferType = bufferType;
        this.factory = factory;
        this.registry = registry;
        this.plugins = plugins;
        this.enabled = enabled;
    }
}
