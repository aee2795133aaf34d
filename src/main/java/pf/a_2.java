package pf;

/** A Hilt entry point of the activity component; declares nothing itself. */
public interface a_2 {
}
