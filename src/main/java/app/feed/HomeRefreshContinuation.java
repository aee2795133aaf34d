/*
 * Serves as the resumption frame for HomeViewModel.fetchTable. It stores the resumed value and
 * re-enters fetchTable with null as the second argument.
 */
package app.feed;

import com.cysanix.rugby.leinster.features.home.HomeViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class HomeRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ HomeViewModel viewModel;

    public HomeRefreshContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets fetchTable recognise this frame as a resumption.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.fetchTable(this.viewModel, null, this);
    }
}
