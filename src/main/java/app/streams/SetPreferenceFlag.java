/*
 * Suspend block that writes the enabled value captured at construction, under
 * PreferenceKeys.flagKey, into the preferences object it receives.
 */
package app.streams;

import com.google.android.gms.internal.measurement.l3_2;

import jg.z_2;

import ng.e_2;

import og.a_2;

import pg.i_2;

import wg.n_2;

public final class SetPreferenceFlag extends i_2 implements n_2 {

    public Object preferences;
    public final boolean enabled;

    public SetPreferenceFlag(boolean enabled, e_2 completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final e_2 create(Object preferences, e_2 completion) {
        // The copy keeps the same enabled value and gets the new completion, then takes the given
        // preferences.
        SetPreferenceFlag setPreferenceFlag = new SetPreferenceFlag(enabled, completion);
        setPreferenceFlag.preferences = preferences;
        return setPreferenceFlag;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Each call makes a fresh instance through create, so the preferences argument is held per
        // run and not shared between calls.
        return ((SetPreferenceFlag) create((w3.b_2) preferences, (e_2) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspendState = a_2.COROUTINE_SUSPENDED;
        // Once l3_2.c1 returns, the method passes flagKey and enabled to the preferences object's
        // d and returns z_2.a, without ever returning the suspended marker.
        l3_2.c1(result);
        ((w3.b_2) this.preferences).d(PreferenceKeys.flagKey, this.enabled);
        return z_2.a;
    }
}
