package rb;

/**
 * Exception subtype of d_2 that also keeps an integer status code in A, and can chain another f_2
 * as its cause.
 */
public final class f_2 extends d_2 {
    public final int A;

    public f_2(int statusCode, String message) {
        super(message);
        A = statusCode;
    }

    public f_2(int statusCode, String message, f_2 cause) {
        super(message, cause);
        A = statusCode;
    }
}
