package app.di;

/** The application's injector (App_GeneratedInjector): App's fields are set by InjectedApplication. */
public interface AppComponent {
}
