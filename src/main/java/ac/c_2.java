package ac;

/** Library name: data-class hashCode steps, (acc + hash(value)) * factor. */
public final class c_2 {
    public static int u(int value, int acc, int factor) { return (acc + value) * factor; }
    public static int f(Object value, int acc, int factor) { return (acc + java.util.Objects.hashCode(value)) * factor; }
}
