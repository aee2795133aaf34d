/*
 * Coroutine body that asks a ResultsViewModel to load results for a stored query string. create
 * copies the view model and query into a new instance bound to the given continuation. invoke
 * builds that instance and runs its body once with Unit.
 */
package app.results;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class FetchFixtures extends SuspendLambda implements Function2 {

    public final ResultsViewModel viewModel;
    public final String query;

    public FetchFixtures(ResultsViewModel viewModel, String query, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchFixtures(viewModel, query, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FetchFixtures fetch = (FetchFixtures) create((CoroutineScope) scope, (Continuation) completion);
        // invoke ignores the value that invokeSuspend returns and reports Unit.
        fetch.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        l3_2.c1(result);
        // Loads started from this body always pass false as the second argument.
        this.viewModel.loadResults(query, false);
        return Unit.INSTANCE;
    }
}
