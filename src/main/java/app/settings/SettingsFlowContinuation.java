/*
 * Continuation for a settings flow collector. On resume it stores the result and sets the sign bit
 * of label. It then calls emit on the stored collector with a null value and itself.
 */
package app.settings;

import s3.w_2;

import ng.e_2;

public final class SettingsFlowContinuation extends pg.c_2 {
    public final w_2 $collector;
    public int label;
    public Object result;

    public SettingsFlowContinuation(w_2 flowCollector, e_2 continuation) {
        super(continuation);
        this.$collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$collector.emit(null, this);
    }
}
