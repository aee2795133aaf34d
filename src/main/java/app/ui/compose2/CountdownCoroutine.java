/*
 * Coroutine body that measures the time from now until a target LocalDateTime once. It writes that
 * time, split into days, hours, minutes and seconds, into a Compose MutableState. create copies
 * the target and the state into a new instance bound to the given continuation. invoke creates one
 * and runs invokeSuspend at once, returning Unit. The body has no suspension point, so each run
 * writes exactly one value.
 */
package app.ui.compose2;

import com.google.android.gms.internal.measurement.l3_2;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;

import composeruntime.MutableState;
import continuations.Continuation;
import core.RemainingTime;
import coroutinescope.CoroutineScope;
import coroutinestate.CoroutineSingletons;
import functiontypes.Function2;
import runtime.Intrinsics;
import runtime.Unit;
import suspendlambdas.SuspendLambda;

public final class CountdownCoroutine extends SuspendLambda implements Function2 {

    public final MutableState remainingState;

    public final LocalDateTime time;

    public CountdownCoroutine(LocalDateTime time, MutableState remainingState, Continuation continuation) {
        super(2, continuation);
        this.time = time;
        this.remainingState = remainingState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new CountdownCoroutine(this.time, remainingState, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CountdownCoroutine coroutine = (CountdownCoroutine) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        l3_2.c1(object);
        LocalDateTime localDateTime = this.time;
        Intrinsics.checkNotNullParameter(localDateTime, "dateTime");
        Duration duration = Duration.between(LocalDateTime.now(), localDateTime);
        RemainingTime remainingTime = null;
        // A zero duration is not negative and takes this branch, yielding all zeros. Fractions of
        // a second are dropped because getSeconds keeps only whole seconds.
        if (!duration.isNegative()) {
            // Split the time left into whole days, hours, minutes and seconds.
            long totalDurationInSec = duration.getSeconds();
            long days = TimeUnit.SECONDS.toDays(totalDurationInSec);
            // Each unit subtracts what the larger units already took. For example, 93,784 s gives
            // 1 day, then 26 − 24 = 2 hours, then 1,563 − 1,440 − 120 = 3 minutes, and finally
            // 93,784 − 86,400 − 7,200 − 180 = 4 seconds.
            long hours = TimeUnit.SECONDS.toHours(totalDurationInSec) - TimeUnit.DAYS.toHours(days);
            long minutes = TimeUnit.SECONDS.toMinutes(totalDurationInSec) - TimeUnit.DAYS.toMinutes(days) - TimeUnit.HOURS.toMinutes(hours);
            remainingTime = new RemainingTime((int) days, (int) hours, (int) minutes, (int) (totalDurationInSec - TimeUnit.DAYS.toSeconds(days) - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes)));
        }
        // A target already in the past leaves remainingTime null, so the state shows 0 days, 0
        // hours, 0 minutes and 0 seconds.
        if (remainingTime == null) {
            remainingTime = new RemainingTime(0, 0, 0, 0);
        }
        remainingState.setValue(remainingTime);
        return Unit.INSTANCE;
    }
}
