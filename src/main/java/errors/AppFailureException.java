/*
 * Concrete AppException with only the implicit no-argument constructor, so its message is null.
 */
package errors;

public final class AppFailureException extends AppException {
}
