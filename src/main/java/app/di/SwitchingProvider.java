/*
 * Builds one dependency per get call, chosen by the fixed providerId given at construction, which
 * matches the order ApplicationComponentImpl assigns. Some cases construct objects directly, some
 * return values held by the settings, forms, rugby and analytics modules, and two read the Context
 * from the component's module. Cases 1 and 7 call back into the component's dispatchersProvider,
 * so they share whatever dispatchers instance that provider returns.
 */
package app.di;

import android.content.Context;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.core.data.providers.RugbyDataSource;
import com.cysanix.rugby.leinster.R;
import com.cysanix.rugby.leinster.navigation.Navigator;

import analyticsmodule.AnalyticsModule;
import dispatchers.CoroutineDispatchers;
import forms.FormService;
import formsmodule.FormsModule;
import rugbymodule.RugbyModule;
import app.taltelin.TagsMediator;
import settingsmodule.SettingsModule;
import streams.LiveStreamRepository;

public final class SwitchingProvider implements sf.b_2 {
    public final ApplicationComponentImpl component;
    public final int providerId;

    public SwitchingProvider(ApplicationComponentImpl component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch(this.providerId) {
            case 0:
                return new CoroutineDispatchers();
            case 1:
                return new Navigator((CoroutineDispatchers)this.component.dispatchersProvider.get());
            case 2: {
                TagsMediator value = (TagsMediator) SettingsModule.settingsRepository.getValue();
                // Each value taken from a module passes through l3_2.P before it is returned, as
                // does the Context in cases 4 and 7.
                l3_2.P(value);
                return value;
            }
            case 3: {
                FormService value = (FormService) FormsModule.formService.getValue();
                l3_2.P(value);
                return value;
            }
            case 4: {
                Context context = this.component.module.a;
                l3_2.P(context);
                // The client id is read from a string resource, so it comes from the Context's
                // resources rather than from code.
                String string = context.getString(R.string.bridge_client_id);
                return string;
            }
            case 5:
                return AnalyticsModule.INSTANCE.getAnalyticsDataSource();
            case 6: {
                RugbyDataSource value = (RugbyDataSource) RugbyModule.rugbyDataSource.getValue();
                l3_2.P(value);
                return value;
            }
            case 7: {
                Context context = this.component.module.a;
                l3_2.P(context);
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) this.component.dispatchersProvider.get();
                return new LiveStreamRepository(context, dispatchers);
            }
        }

        // An id outside 0 to 7 matches no case and ends in an AssertionError carrying that id; for
        // example id 8 throws AssertionError(8).
        throw new AssertionError(this.providerId);
    }

}
