/*
 * Process-wide event hub. The emit method wraps content in a ContentEvent and publishes it on a
 * shared flow from a background coroutine, while post skips the flow and calls EventChecker
 * synchronously on the caller's thread.
 */
package app.streams;

import app.events2.AppEvent;
import app.theme3.EventChecker;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class EventBus {
    public static final CoroutineScope defaultState = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    /**
     * With replay 0 and no extra buffer, subscribers see only events emitted after they start
     * collecting, and emit suspends until each current subscriber takes the value. With no
     * subscribers the event is dropped.
     */
    public static final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    // Read-only view of eventFlow
    public static final SharedFlow eventSender = FlowKt.asSharedFlow(EventBus.eventFlow);

    /** Shows a composable (a @Composable () -> Unit) in the main shell's bottom sheet. */
    public static void emit(Object content) {
        // Casting content to Function2 fails for any other type, and the lambda's first argument
        // is ignored.
        ContentEvent event = new ContentEvent((scope, composer, changed) -> ((Function2) content).invoke(composer, changed));
        // Each call launches its own coroutine, so the caller never waits on subscribers and
        // delivery order across calls is not fixed.
        BuildersKt.launch(defaultState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> eventFlow.emit(event, continuation));
    }

    /** Hands a content event to the main shell's handler (EventChecker.validator). */
    public static void post(AppEvent event) {
        EventChecker.validate(event);
    }
}
