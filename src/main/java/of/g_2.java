package of;

/** A Hilt entry point of the activity component; declares nothing itself. */
public interface g_2 {
}
