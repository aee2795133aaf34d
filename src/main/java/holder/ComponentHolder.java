/*
 * Builds its component once through the factory, using double-checked locking.
 */
package holder;

import suppliers.ComponentFactory;

/** ApplicationComponentManager: builds the component once, on first use. */
public final class ComponentHolder {
    public final ComponentFactory factory;
    /**
     * The field is volatile so that a thread seeing it non-null also sees the fully built
     * component.
     */
    public volatile Object component;

    public ComponentHolder(ComponentFactory factory) {
        this.factory = factory;
    }

    public final Object get() {
        if (component == null) {
            synchronized (this) {
                // Checked again under the lock so two racing threads do not both call the factory.
                if (component == null) component = factory.get();
            }
        }
        return component;
    }
}
