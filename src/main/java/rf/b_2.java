package rf;

import dagger.hilt.internal.GeneratedComponentManager;

/** GeneratedComponentManager: a() gives the component it holds. */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object a();

    @Override
    default Object generatedComponent() {
        return a();
    }
}
