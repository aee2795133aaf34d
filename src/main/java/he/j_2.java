package he;

/** A Hilt entry point of the activity component; declares nothing itself. */
public interface j_2 {
}
