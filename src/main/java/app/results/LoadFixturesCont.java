/*
 * Continuation object that re-enters ResultsViewModel.fetchResults, keeping the resumed value and
 * a flags word between calls.
 */
package app.results;

import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFixturesCont extends ContinuationImpl {

    public Object result;
    public int resultFlags;
    public final ResultsViewModel viewModel;

    public LoadFixturesCont(ResultsViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit (Integer.MIN_VALUE) of resultFlags and leaves the other bits as
        // they were. fetchResults is then re-entered with a null first argument and this object.
        this.resultFlags |= Integer.MIN_VALUE;
        return ResultsViewModel.fetchResults(this.viewModel, null, this);
    }
}
