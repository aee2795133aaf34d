package retained;

/** Entry point through which an activity reaches the application component to build its retained component. */
public interface RetainedComponentEntryPoint {
}
