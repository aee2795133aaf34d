package rb;

/**
 * Holder for a single el.f_2 value, set once at construction in field a.
 */
public final class h_2 {
    public final el.f_2 a;

    public h_2(el.f_2 value) {
        this.a = value;
    }
}
