/*
 * Coroutine step that stores a freshly loaded video Resource in the view model's state with the
 * refreshing flag cleared. The end of data is set when the resource's data equals the video list
 * captured before the load, meaning the load brought nothing new. The state write is a
 * compare-and-set loop that retries until no other writer has intervened.
 */
package app.video;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.video.VideoViewModel;

import com.cysanix.network.core.resource.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

public final class VideoSelected extends SuspendLambda implements Function2 {
    public Object resource;
    public final VideoViewModel viewModel;
    public final List previousVideos;

    public VideoSelected(VideoViewModel videoViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoViewModel;
        this.previousVideos = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured previous list and view model carry over to each new instance; the incoming
        // resource is stored for invokeSuspend.
        VideoSelected videoSelected = new VideoSelected(this.viewModel, this.previousVideos, continuation);
        videoSelected.resource = obj;
        return videoSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoSelected) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        l3_2.c1(obj);
        Resource resource = (Resource) this.resource;
        MutableStateFlow mutableStateFlow = this.viewModel.state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // The comparison is by value, so a reloaded list holding the same videos counts as no
            // progress. The resource must not be null, because its data is read directly.
            boolean reachedEndOfData = Intrinsics.areEqual(resource.data, this.previousVideos);
            ((ViewState) value).getClass();
            if (mutableStateFlow.compareAndSet(value, new ViewState(resource, false, reachedEndOfData))) {
                return Unit.INSTANCE;
            }
        }
    }
}
