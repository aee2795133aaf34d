package q1;

/** Library name: data-class hashCode steps, (acc + hash(value)) * factor. */
public final class g0_2 {
    public static int e(boolean value, int acc, int factor) { return (acc + Boolean.hashCode(value)) * factor; }
    public static int c(float value, int acc, int factor) { return (acc + Float.hashCode(value)) * factor; }
}
