/*
 * Provider whose get builds a new of.h_2 on every call, keeping nothing between calls.
 */
package app.di;

public final class ComponentBuilderProvider implements sf.b_2 {
    @Override
    public final Object get() {
        return new of.h_2();
    }
}
