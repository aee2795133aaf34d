package rb;

import u6.m_2;

public class d_2 extends kd.c_2 {
    public d_2(String message, Exception exception) {
        super(checkNotEmpty(message), exception);
    }

    /**
     * Unlike the two-argument form, this constructor passes the message on without the empty
     * check.
     */
    public d_2(String message) {
        super(message);
    }

    // Rejects an empty detail message before it reaches the superclass.
    private static String checkNotEmpty(String message) {
        m_2.f("Detail message must not be empty", message);
        return message;
    }
}
