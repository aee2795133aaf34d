/*
 * Coroutine body that stores a Resource in a ResultsViewModel's uiState after mapping it with
 * ExtractItemLambda through BridgeUiUtils.mapResult. create and invoke copy the view model and
 * resource into a new instance and run it once with Unit.
 */
package app.results;

import com.cysanix.network.core.resource.Resource;

import app.ui.compose.BridgeUiUtils;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

public final class SetResourceState extends SuspendLambda implements Function2 {

    public final ResultsViewModel viewModel;

    public final Resource resource;

    public SetResourceState(ResultsViewModel viewModel, Resource resource, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.resource = resource;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetResourceState(viewModel, resource, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object created = create((CoroutineScope) scope, (Continuation) completion);
        ((SetResourceState) created).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        l3_2.c1(result);
        MutableStateFlow state = viewModel.uiState;
        // isRefreshing is copied from the state read here, so the refresh flag carries over while
        // the resource is replaced.
        ResultsViewState current = (ResultsViewState) state.getValue();
        ExtractItemLambda mapper = ExtractItemLambda.instance;
        Resource mapped = BridgeUiUtils.mapResult(resource, mapper);
        boolean refreshing = current.isRefreshing;
        ResultsViewState updated = new ResultsViewState(mapped, refreshing);
        // Uses a plain setValue rather than the compare-and-set loop in SetFixtures. Any change
        // written to uiState between getValue and this line is replaced by the state built from
        // the older read.
        state.setValue(updated);
        return Unit.INSTANCE;
    }
}
