/*
 * Forwards each integer emitted by a flow to a callback, boxing it as an Integer and completing at
 * once with Unit without suspending.
 */
package app.garremex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class IntegerCollector implements FlowCollector {

    // Selects which of the merged collectors this instance stands for; every variant forwards the value
    public final int variant;

    public final Function1 callback;

    public IntegerCollector(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * The continuation is ignored and Unit is returned straight away, so the collector never
     * suspends the emitting flow.
     */
    public final Object emitValue(int value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                this.callback.invoke(new Integer(value));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(new Integer(value));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new Integer(value));
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                emitValue(((Number) value).intValue(), continuation);
                return Unit.INSTANCE;
            case 1:
                emitValue(((Number) value).intValue(), continuation);
                return Unit.INSTANCE;
            default:
                emitValue(((Number) value).intValue(), continuation);
                return Unit.INSTANCE;
        }
    }
}
