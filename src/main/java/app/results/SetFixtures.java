/*
 * Coroutine body that puts a list of fixtures into a ResultsViewModel's uiState as a SUCCESS
 * Resource. create and invoke copy the view model and list into a fresh instance and run it once.
 * invokeSuspend updates the shared state flow while keeping whatever isRefreshing value it finds
 * there.
 */
package app.results;

import com.cysanix.network.core.resource.Resource;

import com.cysanix.network.core.resource.ResourceStatus;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

public final class SetFixtures extends SuspendLambda implements Function2 {

    public final List fixtures;
    public final ResultsViewModel viewModel;

    public SetFixtures(ResultsViewModel viewModel, List fixtures, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.fixtures = fixtures;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetFixtures(viewModel, fixtures, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object created = create((CoroutineScope) scope, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        SetFixtures lambda = (SetFixtures) created;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        l3_2.c1(result);
        MutableStateFlow state = viewModel.uiState;
        Object current;
        ResultsViewState updated;
        // Compare-and-set retry loop. If another writer changes uiState between getValue and
        // compareAndSet, the update is rebuilt from the newer state, so a concurrent isRefreshing
        // change is kept rather than overwritten.
        do {
            current = state.getValue();
            ResultsViewState previous = (ResultsViewState) current;
            // The Resource carries no error. The value in uiState must be a ResultsViewState, or
            // the cast throws.
            Resource resource = new Resource(ResourceStatus.SUCCESS, fixtures, null);
            boolean refreshing = previous.isRefreshing;
            updated = new ResultsViewState(resource, refreshing);
        } while (!state.compareAndSet(current, updated));
        return Unit.INSTANCE;
    }
}
