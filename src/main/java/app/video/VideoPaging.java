/*
 * Coroutine step that receives a loaded video Resource and writes a new ViewState into the view
 * model's state flow. The refreshing flag comes from the refresh argument combined with the
 * resource's loading status. The end of data is set when the resource holds fewer than 25 videos.
 * The write is a compare-and-set loop that rereads the state and retries if another writer changed
 * it in between, so concurrent updates are not lost.
 */
package app.video;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.video.VideoViewModel;

import com.cysanix.network.core.resource.Resource;
import app.ui.compose.BridgeUiUtils;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

public final class VideoPaging extends SuspendLambda implements Function2 {
    public Object resource;
    public final VideoViewModel viewModel;
    public final boolean refresh;

    public VideoPaging(VideoViewModel videoViewModel, boolean refresh, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoViewModel;
        this.refresh = refresh;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view model and refresh flag into a new instance and stores the
        // incoming resource, which invokeSuspend reads.
        VideoPaging videoPaging = new VideoPaging(this.viewModel, this.refresh, continuation);
        videoPaging.resource = obj;
        return videoPaging;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoPaging) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        l3_2.c1(obj);
        Resource resource = (Resource) this.resource;
        MutableStateFlow mutableStateFlow = this.viewModel.state;
        Object value;
        boolean reachedEndOfData;
        boolean isLoading;
        do {
            value = mutableStateFlow.getValue();
            boolean refresh = this.refresh;
            reachedEndOfData = false;
            // Loading counts only while refreshing: with refresh false, isLoading stays false even
            // when the resource is still loading.
            isLoading = refresh && BridgeUiUtils.isLoading(resource);
            // The size check uses the list in this resource, which replaces the one in state. A
            // missing resource or missing data counts as empty.
            List list = resource != null ? (List) resource.data : null;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            // Fewer than 25 items marks the end. Example: 24 items, or an empty list, gives true;
            // exactly 25 gives false.
            if (list.size() < 25) {
                reachedEndOfData = true;
            }
        } while (!mutableStateFlow.compareAndSet(value, new ViewState(resource, isLoading, reachedEndOfData)));
        return Unit.INSTANCE;
    }
}
