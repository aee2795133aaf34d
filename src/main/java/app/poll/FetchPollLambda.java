/*
 * Starts a poll load as a coroutine body: it captures a poll view model and a poll id, and when
 * run hands a new PollStateLoader for them to pg.f_2.E along with the view model's io dispatcher.
 */
package app.poll;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FetchPollLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BridgePollViewModel viewModel;

    public final String pollId;

    public FetchPollLambda(BridgePollViewModel model, String id, Continuation continuation) {
        super(2, continuation);
        this.viewModel = model;
        this.pollId = id;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchPollLambda(this.viewModel, this.pollId, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FetchPollLambda lambda = (FetchPollLambda) create(scope, continuation);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        l3_2.c1(result);
        BridgePollViewModel model = this.viewModel;
        String id = this.pollId;
        model.getClass();
        // A null pollId throws here, before anything is handed on.
        Intrinsics.checkNotNullParameter(id, "pollId");
        pg.f_2.E(kg.q_2.O(model), model.dispatchers.io, 0, new PollStateLoader(model, id, true, null), 2);
        return Unit.INSTANCE;
    }
}
