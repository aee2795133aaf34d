/*
 * Serves as the resumption frame for BridgeFormViewModel.trackForm. It stores the resumed value
 * and re-enters trackForm with itself and null as the second argument.
 */
package bridge.web;

import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FormViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ BridgeFormViewModel viewModel;

    public FormViewModelContinuation(BridgeFormViewModel bridgeFormViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = bridgeFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as a resumption, which tells trackForm to
        // continue from its saved state.
        this.label |= Integer.MIN_VALUE;
        return BridgeFormViewModel.trackForm(this.viewModel, null, this);
    }
}
