/*
 * Coroutine body that asks the video view model to load videos, passing false. It ignores the
 * scope it is launched in and completes as soon as loadVideos returns.
 */
package app.video;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.video.VideoViewModel;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class VideoRefresh extends SuspendLambda implements Function2 {
    public final VideoViewModel viewModel;

    public VideoRefresh(VideoViewModel videoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming scope object is dropped; only the view model carries over into the new
        // instance.
        return new VideoRefresh(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so the same lambda can be run more than once.
        return ((VideoRefresh) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        l3_2.c1(obj);
        this.viewModel.loadVideos(false);
        return Unit.INSTANCE;
    }
}
