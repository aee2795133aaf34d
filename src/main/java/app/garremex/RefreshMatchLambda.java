/*
 * Runs a match refresh as a coroutine body: it captures a view model and a match id and, when
 * started, calls refresh on the view model with false and that id.
 */
package app.garremex;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.match.GarreMexViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshMatchLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GarreMexViewModel viewModel;

    public final long matchId;

    public RefreshMatchLambda(long matchId, GarreMexViewModel model, Continuation continuation) {
        super(2, continuation);
        this.viewModel = model;
        this.matchId = matchId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GarreMexViewModel model = this.viewModel;
        return new RefreshMatchLambda(this.matchId, model, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        RefreshMatchLambda lambda = (RefreshMatchLambda) create(scope, continuation);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        l3_2.c1(result);
        this.viewModel.refresh(false, this.matchId);
        return Unit.INSTANCE;
    }
}
