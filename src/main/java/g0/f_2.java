package g0;

/** Library name: a data-class hashCode step, (acc + hash(value)) * factor. */
public final class f_2 {
    public static int e(Object value, int acc, int factor) { return (acc + java.util.Objects.hashCode(value)) * factor; }
}
