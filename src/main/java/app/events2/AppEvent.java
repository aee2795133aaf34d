package app.events2;

/** Base of the events that blocks send (navigation, sharing, links) through app.theme3.EventChecker. */
public abstract class AppEvent {
}
