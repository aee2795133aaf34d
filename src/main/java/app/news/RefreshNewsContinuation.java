/*
 * Runs one step that calls loadNews(false) on the view model and then completes. create ignores
 * its first argument and builds a fresh instance bound to the same view model, and invoke runs
 * that instance at once, so each invoke triggers exactly one loadNews call.
 */
package app.news;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.news.NewsViewModel;

import jg.z_2;

import mj.c0_2;

public final class RefreshNewsContinuation extends pg.i_2 implements wg.n_2 {

    public final NewsViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        og.a_2 suspended = og.a_2.COROUTINE_SUSPENDED;
        l3_2.c1(obj);
        this.viewModel.loadNews(false);
        return z_2.a;
    }

    public RefreshNewsContinuation(NewsViewModel newsViewModel, ng.e_2 continuation) {
        super(2, continuation);
        this.viewModel = newsViewModel;
    }

    @Override
    public final ng.e_2 create(Object obj, ng.e_2 continuation) {
        return new RefreshNewsContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshNewsContinuation) create((c0_2) obj, (ng.e_2) obj2)).invokeSuspend(z_2.a);
    }

}
