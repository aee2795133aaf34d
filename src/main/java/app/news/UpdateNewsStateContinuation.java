/*
 * Stores each delivered Resource in the view model's state as a new ViewState. isRefreshing is set
 * only when the isEnabled flag given at construction is true and BridgeUiUtils.isLoading accepts
 * the resource. reachedEndOfData depends on how many items the resource holds. create copies the
 * view model and the flag into a fresh instance and stores its argument in value, which
 * invokeSuspend then reads as the Resource.
 */
package app.news;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.news.NewsViewModel;

import com.cysanix.network.core.resource.Resource;

import app.ui.compose.BridgeUiUtils;

import java.util.List;

import jg.z_2;

import pj.h1_2;

public final class UpdateNewsStateContinuation extends pg.i_2
        implements wg.n_2 {
    public Object value;
    public final NewsViewModel viewModel;
    public final boolean isEnabled;

    public UpdateNewsStateContinuation(NewsViewModel newsViewModel, boolean isEnabled, ng.e_2 continuation) {
        super(2, continuation);
        this.viewModel = newsViewModel;
        this.isEnabled = isEnabled;
    }

    @Override
    public final ng.e_2 create(Object obj, ng.e_2 continuation) {
        UpdateNewsStateContinuation newsStateContinuation = new UpdateNewsStateContinuation(this.viewModel, this.isEnabled, continuation);
        newsStateContinuation.value = obj;
        return newsStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateNewsStateContinuation) create((Resource) obj, (ng.e_2) obj2))
                .invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Resource resource;
        h1_2 stateFlow;
        Object current;
        ViewState viewState;
        List data;
        boolean isRefreshing, reachedEndOfData;
        og.a_2 suspended = og.a_2.COROUTINE_SUSPENDED;
        l3_2.c1(obj);

        resource = (Resource)value;
        stateFlow = this.viewModel.state;

        // Each pass recomputes the new state from the freshly read value and retries until
        // stateFlow.h returns true for that value.
        do {
            current = stateFlow.getValue();
            viewState = (ViewState)current;
            // Reset to false on every pass; with 10 items it becomes true below, and with 25 or 40
            // items it stays false.
            reachedEndOfData = false;
            isRefreshing = this.isEnabled && BridgeUiUtils.isLoading(resource);
            data = (List)resource.data;
            // Null data is replaced by kg.w_2.A before the size is taken.
            if (data == null) {
                data = kg.w_2.A;
            }

            // fewer than a full page of 25 items means there is nothing more to load
            if (data.size() < 25) reachedEndOfData = true;

            viewState.getClass();
        } while (!stateFlow.h(current, new ViewState(resource, isRefreshing,
                reachedEndOfData)));

        return z_2.a;
    }
}
