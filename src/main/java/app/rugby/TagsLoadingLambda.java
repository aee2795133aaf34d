/*
 * Coroutine body that shows tag notifications for the list it was built with, then completes with
 * Unit. create makes a fresh instance around the same list for each run, and invoke starts that
 * instance at once. The body has no suspension point.
 */
package app.rugby;

import app.notification.tags.TagNotifications;
import com.google.android.gms.internal.measurement.l3_2;
import java.util.List;
import jg.Unit;
import mj.CoroutineScope;
import ng.Continuation;
import og.CoroutineSingletons;
import pg.SuspendLambda;
import wg.Function2;

public final class TagsLoadingLambda extends SuspendLambda implements Function2 {
    public final List items;

    public TagsLoadingLambda(List items, Continuation completion) {
        super(2, completion);
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TagsLoadingLambda(this.items, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a new instance through create, so one lambda object can be
        // started more than once without sharing run state.
        return ((TagsLoadingLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        l3_2.c1(result);

        TagNotifications.show(null, this.items, 5);
        return Unit.INSTANCE;
    }
}
