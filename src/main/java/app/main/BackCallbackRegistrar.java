/*
 * Two-argument coroutine body that takes a back-press callback object and hands it to the
 * activity's OnBackPressedDispatcher through the dispatcher's b method. create clones the captured
 * activity and callback with a fresh continuation, and invoke runs that clone at once and returns
 * jg.z_2.a. Nothing is passed on when the activity or its dispatcher is null.
 */
package app.main;

import androidx.activity.g0_2;
import androidx.activity.i0_2;
import androidx.activity.w_2;

import com.google.android.gms.internal.measurement.l3_2;

public final class BackCallbackRegistrar extends pg.i_2 implements wg.n_2 {
    public final i0_2 $activity;
    public final w_2 $onBackPressedCallback;

    public BackCallbackRegistrar(i0_2 activity, w_2 onBackPressedCallback, ng.e_2 continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.$onBackPressedCallback = onBackPressedCallback;
    }

    @Override
    public final ng.e_2 create(Object obj, ng.e_2 continuation) {
        // Each run gets its own instance, so the captured activity and callback are shared but the
        // continuation is not.
        return new BackCallbackRegistrar(this.$activity, this.$onBackPressedCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BackCallbackRegistrar registrar = (BackCallbackRegistrar) create((mj.c0_2) scope, (ng.e_2) continuation);
        jg.z_2 unit = jg.z_2.a;
        registrar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        og.a_2 suspended = og.a_2.COROUTINE_SUSPENDED;
        l3_2.c1(obj);
        i0_2 activity = this.$activity;
        if (activity != null) {
            g0_2 onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                w_2 callback = this.$onBackPressedCallback;
                jg.c_2.u(callback, "onBackPressedCallback");
                onBackPressedDispatcher.b(callback);
            }
        }
        return jg.z_2.a;
    }
}
