package app.streams;

/** An event of the main shell's bottom sheet (EventBus.eventFlow). */
public abstract class EventBase {
}
