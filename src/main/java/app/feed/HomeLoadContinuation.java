/*
 * Serves as the resumption frame for HomeViewModel.fetchMatches. It saves the value it is resumed
 * with and re-enters fetchMatches with itself as the frame.
 */
package app.feed;

import com.cysanix.rugby.leinster.features.home.HomeViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class HomeLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ HomeViewModel viewModel;

    public HomeLoadContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells fetchMatches that this frame is being resumed rather
        // than newly created.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.fetchMatches(this.viewModel, this);
    }
}
