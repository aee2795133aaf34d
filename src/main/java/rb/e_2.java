package rb;

/**
 * Exception subtype of d_2 carrying only a message, with no cause or added state.
 */
public final class e_2 extends d_2 {
    public e_2(String message) {
        super(message);
    }
}
