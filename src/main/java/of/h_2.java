package of;

/** RetainedLifecycleImpl of the activity-retained component. */
public final class h_2 {
}
