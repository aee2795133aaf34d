/*
 * Coroutine body that publishes a new preference list to the settings screen. create makes a fresh
 * copy that holds the incoming list. invoke calls create and then runs invokeSuspend at once.
 * invokeSuspend wraps the list in a SettingsViewState and writes it to the view model's state.
 */
package app.settings;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.settings.AppSettingsViewModel;

import java.util.List;

import jg.z_2;

import pj.h1_2;

import ng.e_2;

public final class SavePreferencesAction extends pg.i_2 implements wg.n_2 {
    public Object preferenceItems;
    public final AppSettingsViewModel $viewModel;

    public SavePreferencesAction(AppSettingsViewModel appSettingsViewModel, e_2 continuation) {
        super(2, continuation);
        this.$viewModel = appSettingsViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        SavePreferencesAction savePreferencesAction = new SavePreferencesAction(this.$viewModel, continuation);
        // Each call gets its own instance, so lists from separate emissions are never stored in
        // the same object.
        savePreferencesAction.preferenceItems = obj;
        return savePreferencesAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavePreferencesAction savePreferencesAction = (SavePreferencesAction) create((List) obj, (e_2) obj2);
        z_2 unit = z_2.a;
        // The body completes without suspending, so its return value is dropped and invoke returns
        // the unit value.
        savePreferencesAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        og.a_2 coroutineSingletons = og.a_2.COROUTINE_SUSPENDED;
        l3_2.c1(obj);
        List list = (List) this.preferenceItems;
        AppSettingsViewModel appSettingsViewModel = this.$viewModel;
        h1_2 state = appSettingsViewModel.state;
        ((SettingsViewState) appSettingsViewModel.stateFlow.A.getValue()).getClass();
        jg.c_2.u(list, "preferenceItems");
        // The new state contains only the received list, so any earlier items are replaced rather
        // than merged.
        state.j(new SettingsViewState(list));
        return z_2.a;
    }
}
