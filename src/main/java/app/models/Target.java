package app.models;

/** What a notification tag points at: all, none, a team or a fixture. */
public abstract class Target {
}
