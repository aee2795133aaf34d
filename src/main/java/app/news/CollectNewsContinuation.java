/*
 * Starts a news load for the view model. It snapshots the list held in the view model's current
 * state and builds a chain of flow objects around a NewsRefreshCoroutine made from that snapshot.
 * It hands that chain, together with a LoadNewsPageContinuation, to s9.a_2.X. The result is then
 * passed to s9.a_2.V with a scope built from the view model and bd.a_2.a. Every stage receives the
 * same snapshot, so each one works against the list as it stood when this run began.
 */
package app.news;

import b2.b0_2;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.news.NewsViewModel;

import com.cysanix.network.core.resource.Resource;

import java.util.List;

import jg.z_2;

import mj.c0_2;

public final class CollectNewsContinuation extends pg.i_2 implements wg.n_2 {

    public final NewsViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        Resource resource;
        og.a_2 suspended = og.a_2.COROUTINE_SUSPENDED;
        l3_2.c1(obj);

        NewsViewModel viewModel = this.viewModel;
        resource = ((ViewState)viewModel.state.getValue()).news;

        // Stays null when the state holds no resource yet, and a resource whose data is null also
        // leaves it null.
        List items = null;
        if (resource != null) {
            items = (List)resource.data;
        }

        NewsRefreshCoroutine newsRefreshCoroutine = new NewsRefreshCoroutine(viewModel,
                items, null);
        SafeResultFlow safeResultFlow = new SafeResultFlow(newsRefreshCoroutine, null);

        h5.g_2 wrappedResponseFlow = new h5.g_2(safeResultFlow);
        LoadingStateFlow loadingStateFlow = new LoadingStateFlow(items, null);
        pj.r_2 resultFlow = new pj.r_2(loadingStateFlow, wrappedResponseFlow);
        i0.l_2 refreshCallback = new i0.l_2(items, null, 6);
        pj.t_2 onRefreshFlow = new pj.t_2(resultFlow, refreshCallback);

        LoadNewsPageContinuation continuation = new LoadNewsPageContinuation(viewModel, items, null);
        pj.z_2 channelFlow = s9.a_2.X(continuation, onRefreshFlow);

        c0_2 o = kg.q_2.O(viewModel);
        b0_2 dispatcher = bd.a_2.a;
        rj.e_2 scope = new rj.e_2(o.g().h0(dispatcher));

        s9.a_2.V(channelFlow, scope);
        return z_2.a;
    }

    public CollectNewsContinuation(NewsViewModel newsViewModel, ng.e_2 continuation) {
        super(2, continuation);
        this.viewModel = newsViewModel;
    }

    @Override
    public final ng.e_2 create(Object obj, ng.e_2 continuation) {
        return new CollectNewsContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectNewsContinuation) create((c0_2) obj, (ng.e_2) obj2))
                .invokeSuspend(z_2.a);
    }
}
