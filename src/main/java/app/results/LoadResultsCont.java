/*
 * Continuation object that re-enters ResultsViewModel.fetchResultsForIds, keeping the resumed
 * value, a flags word and working fields between calls.
 */
package app.results;

import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadResultsCont extends ContinuationImpl {

    /**
     * This class never assigns fixtures, cachedModel or season, so they start as null.
     */
    public List fixtures;
    public ResultsViewModel cachedModel;
    public Object result;
    public int resultFlags;
    public String season;
    public final ResultsViewModel viewModel;

    public LoadResultsCont(ResultsViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Uses the same top-bit marking as the fetchResults continuation, and passes both leading
        // arguments as null.
        this.resultFlags |= Integer.MIN_VALUE;
        return ResultsViewModel.fetchResultsForIds(this.viewModel, null, null, this);
    }
}
