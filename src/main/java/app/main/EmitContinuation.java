/*
 * Continuation for a suspended emit on the captured collector: on resumption it saves the result
 * and calls emit again with itself, so emit can read label and result.
 */
package app.main;

public final class EmitContinuation extends pg.c_2 {
    public final s3.w_2 $collector;
    public Object result;
    public int label;

    public EmitContinuation(s3.w_2 collector, ng.e_2 continuation) {
        super(continuation);
        this.$collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.$collector.emit(null, this);
    }
}
