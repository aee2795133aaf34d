/*
 * Two-argument coroutine body that, when run, builds a NavigationEventHandler from the captured
 * navigation controller and MainActivity and stores it in the static field oc.q_2.b, replacing
 * whatever handler was there before. create copies the two captured values for a new continuation,
 * and invoke runs that copy immediately.
 */
package app.main;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.main.MainActivity;

public final class NavigatorInstaller extends pg.i_2 implements wg.n_2 {
    public final MainActivity $activity;
    public final l4.e0_2 $navController;

    public NavigatorInstaller(MainActivity mainActivity, l4.e0_2 navController, ng.e_2 continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
        this.$navController = navController;
    }

    @Override
    public final ng.e_2 create(Object obj, ng.e_2 continuation) {
        return new NavigatorInstaller(this.$activity, this.$navController, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NavigatorInstaller installer = (NavigatorInstaller) create((mj.c0_2) scope, (ng.e_2) continuation);
        jg.z_2 unit = jg.z_2.a;
        installer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int defaultValue;
        og.a_2 suspended = og.a_2.COROUTINE_SUSPENDED;
        l3_2.c1(obj);
        defaultValue = MainActivity.DEFAULT_VALUE;
        MainActivity activity = this.$activity;
        // getClass on a null activity throws NullPointerException here, before any handler is
        // stored.
        activity.getClass();
        oc.q_2.b = new NavigationEventHandler(this.$navController, activity);
        return jg.z_2.a;
    }
}
