/*
 * A suspend block that, when run, sets the analytics user id on the tracker's measurement client
 * and then sets the first_name, last_name and anonymous user properties. create builds a fresh
 * block carrying the same captured values and the new completion. invoke calls create and runs
 * invokeSuspend at once, returning the unit result. The body has no suspension point, so
 * everything happens within that single call.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import callables.BiCallable;

import continuations.ResumeCallback;

import coroutines.TaskScope;

import runtime.VoidResult;

import suspendblocks.SuspendBlock;

import suspension.SuspendState;

public final class UserPropertiesSetter extends SuspendBlock implements BiCallable {
    public final AnalyticsTracker $tracker;
    public final String $userId;
    public final String $firstName;
    public final String $lastName;
    public final boolean $anonymous;

    public UserPropertiesSetter(AnalyticsTracker analyticsTracker, String userId, String firstName, String lastName, boolean anonymous, ResumeCallback continuation) {
        super(2, continuation);
        this.$tracker = analyticsTracker;
        this.$userId = userId;
        this.$firstName = firstName;
        this.$lastName = lastName;
        this.$anonymous = anonymous;
    }

    @Override
    public final ResumeCallback create(Object value, ResumeCallback completion) {
        return new UserPropertiesSetter(this.$tracker, $userId, $firstName, $lastName, $anonymous, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UserPropertiesSetter setter = (UserPropertiesSetter) create((TaskScope) scope, (ResumeCallback) completion);
        VoidResult unit = VoidResult.INSTANCE;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        l3_2.c1(result);
        AnalyticsTracker tracker = this.$tracker;
        FirebaseAnalytics firebaseAnalytics = tracker.analytics;
        String id = $userId;
        f1_2 measurement = firebaseAnalytics.a;
        measurement.getClass();
        // The user id goes to the measurement client directly as a t0_2 object, not as a named
        // user property.
        measurement.b(new t0_2(measurement, id, 0));
        tracker.analytics.a("first_name", $firstName);
        tracker.analytics.a("last_name", $lastName);
        // The flag is stored as the string "true" or "false".
        tracker.analytics.a("anonymous", String.valueOf($anonymous));
        return VoidResult.INSTANCE;
    }
}
