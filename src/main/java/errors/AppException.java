/*
 * Abstract checked exception with three constructors: no message, a message, or a message with a
 * cause.
 */
package errors;

public abstract class AppException extends Exception {
    public AppException() {
        super((String) null);
    }

    public AppException(String str) {
        super(str);
        u6.m_2.f("Detail message must not be empty", str);
    }

    public AppException(String str, Throwable cause) {
        super(str, cause);
    }
}
