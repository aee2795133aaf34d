/*
 * Writes each delivered Resource into the view model's state as a new ViewState with isRefreshing
 * cleared. reachedEndOfData is the result of jg.c_2.l applied to the resource's data and the list
 * captured when the load began, so the flag depends on how the new page relates to that snapshot.
 */
package app.news;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.news.NewsViewModel;

import com.cysanix.network.core.resource.Resource;

import java.util.List;

import jg.z_2;

import pj.h1_2;

public final class LoadNewsPageContinuation extends pg.i_2 implements wg.n_2 {
    public Object value;
    public final NewsViewModel viewModel;
    public final List cachedItems;

    public LoadNewsPageContinuation(NewsViewModel newsViewModel, List list, ng.e_2 continuation) {
        super(2, continuation);
        this.viewModel = newsViewModel;
        this.cachedItems = list;
    }

    @Override
    public final ng.e_2 create(Object obj, ng.e_2 continuation) {
        LoadNewsPageContinuation newsPageContinuation = new LoadNewsPageContinuation(this.viewModel,
                this.cachedItems, continuation);
        // invokeSuspend reads this field as the Resource, so it must be set here; an instance made
        // directly by the constructor fails with a NullPointerException at resource.data.
        newsPageContinuation.value = obj;
        return newsPageContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadNewsPageContinuation) create((Resource)obj, (ng.e_2)obj2))
                .invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Resource resource;
        ViewState viewState;
        boolean reachedEndOfData;
        og.a_2 suspended = og.a_2.COROUTINE_SUSPENDED;
        l3_2.c1(obj);

        resource = (Resource)value;
        h1_2 stateFlow = viewModel.state;

        // Retried with a fresh read of the state until stateFlow.h returns true for the value read
        // and the new ViewState.
        do {
            viewState = (ViewState)stateFlow.getValue();
            // an unchanged list means no further page was delivered
            reachedEndOfData = jg.c_2.l(resource.data, cachedItems);
            viewState.getClass();
        } while (!stateFlow.h(viewState,
                new ViewState(resource, false, reachedEndOfData)));

        return z_2.a;
    }

}
