/*
 * Named key into the map held in values.a: get returns the stored value and set stores or removes
 * it. Equality and hashing use only the name, so two instances with the same name reach the same
 * entry.
 */
package text.render;

import java.util.Map;

public final class RenderProp {
    public final String name;

    public RenderProp(String name) {
        this.name = name;
    }

    public final Object get(androidx.work.g_2 values) {
        Object obj = values.a.get(this);
        if (obj != null) {
            return obj;
        }
        // A missing or null entry throws, with the prop name as the message.
        throw new NullPointerException(this.name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RenderProp.class != obj.getClass()) {
            return false;
        }
        return this.name.equals(((RenderProp) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    public final void set(androidx.work.g_2 values, Object obj) {
        Map map = values.a;
        // Setting null removes the entry rather than storing null.
        if (obj == null) {
            map.remove(this);
        } else {
            map.put(this, obj);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Prop{name='");
        return ac.c_2.l(builder, this.name, "'}");
    }
}
