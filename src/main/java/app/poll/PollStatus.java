/*
 * Declares two distinct status instances, OPEN and CLOSED, that carry no state.
 */
package app.poll;

public final class PollStatus extends PollStatusBase {
    public static final PollStatus OPEN = new PollStatus();
    public static final PollStatus CLOSED = new PollStatus();
}
