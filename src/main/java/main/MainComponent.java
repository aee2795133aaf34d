package main;

/** MainActivity_GeneratedInjector: MainActivity has no injected fields. */
public interface MainComponent {
}
