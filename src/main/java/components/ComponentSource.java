package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** GeneratedComponentManager of the application: component() gives the singleton component. */
public interface ComponentSource extends GeneratedComponentManager<Object> {
    Object component();

    @Override
    default Object generatedComponent() {
        return component();
    }
}
