/*
 * Keeps node-class-to-NodeRenderer entries, or instead a parent registry plus props.
 */
package text.render;

import java.util.HashMap;
import java.util.Map;

public final class HandlerRegistry {
    public final Object handlers;
    public RenderProps props;

    public HandlerRegistry(HandlerRegistry parent, RenderProps renderProps) {
        this.handlers = parent;
        this.props = renderProps;
    }

    public HandlerRegistry() {
        this.handlers = new HashMap();
    }

    /**
     * Works only on a registry built with the no-arg constructor; on one built with a parent the
     * Map cast throws ClassCastException.
     */
    public final void register(Class cls, NodeRenderer nodeRenderer) {
        ((Map) this.handlers).put(cls, nodeRenderer);
    }
}
