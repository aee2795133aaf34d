/*
 * Holds the resume state for a suspend emit call on an s3.w_2 instance; label and result carry
 * progress between resumptions.
 */
package app.garremex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final s3.w_2 flow;

    public EmitContinuation(s3.w_2 collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, then re-enters emit with a null value and this continuation so
        // the call picks up from label.
        this.result = obj;
        // Flags the continuation as resumed for the suspend function's state machine
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
