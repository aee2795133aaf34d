/*
 * Keeps the resume state for BridgePollViewModel.trackPoll, which it re-enters with a null
 * argument and itself after storing the resumed value, so trackPoll can continue from label.
 */
package app.poll;

import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    /**
     * The view model whose trackPoll call this continuation resumes.
     */
    public final BridgePollViewModel viewModel;

    public ViewModelContinuation(BridgePollViewModel model, Continuation continuation) {
        super(continuation);
        this.viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed for the suspend function's state machine
        this.label |= 0x80000000;
        return BridgePollViewModel.trackPoll(this.viewModel, null, this);
    }
}
