/*
 * Continuation that stores each resumed result in result and marks label. It then re-enters the
 * collector's emit, passing a null value and itself as the continuation.
 */
package app.streams;

import ng.e_2;

import pg.c_2;

import s3.w_2;

public final class EmitContinuation extends c_2 {
    public Object result;
    public int label;
    public final w_2 collector;

    public EmitContinuation(w_2 flowCollector, e_2 continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
