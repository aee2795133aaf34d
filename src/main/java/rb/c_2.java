/*
 * Exception subtype of d_2 offering message-only and message-with-cause constructors and no added
 * state.
 */
package rb;

public final class c_2 extends d_2 {
    public c_2(String message) {
        super(message);
    }

    public c_2(String message, Exception exception) {
        super(message, exception);
    }
}
