/*
 * Wraps a ComponentBuilderProvider, whose get returns a new of.h_2, through sf.a_2.a and keeps it
 * beside the ApplicationComponentImpl it was given.
 */
package app.di;

public final class ApplicationComponent extends BaseComponent {
    public final ApplicationComponentImpl appComponent;
    public final ApplicationComponent self = this;
    public final sf.b_2 builderProvider;

    public ApplicationComponent(ApplicationComponentImpl appComponent) {
        this.appComponent = appComponent;
        this.builderProvider = sf.a_2.a(new ComponentBuilderProvider());
    }
}
