/*
 * Application base that creates its dependency component on demand through a ComponentHolder. In
 * onCreate it fills the App subclass's coroutine scope, dispatchers and navigator from that
 * component before the platform's onCreate runs.
 */
package app.di;

import android.app.Application;

import com.cysanix.rugby.leinster.App;

import components.ComponentSource;
import dispatchers.CoroutineDispatchers;
import coroutinesupport.EnumSerializers;
import holder.ComponentHolder;
import runtime.Intrinsics;
import suppliers.ComponentFactory;

public abstract class InjectedApplication extends Application implements ComponentSource {
    public boolean injected = false;

    public final ComponentHolder componentHolder = new ComponentHolder(new ComponentFactory(this, 7));

    @Override
    public final Object component() {
        return componentHolder.get();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to the first onCreate call. Casting this to App requires the
        // running class to be App, otherwise ClassCastException is thrown. The scope pairs a new
        // job with the IO dispatcher.
        if (!injected) {
            injected = true;
            AppComponent appComponent = (AppComponent) componentHolder.get();
            App app = (App) this;
            ApplicationComponentImpl applicationComponent = (ApplicationComponentImpl) appComponent;
            CoroutineDispatchers dispatchers = applicationComponent.dispatchersProvider.get();
            Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
            app.applicationScope = EnumSerializers.createScope(EnumSerializers.newJob().plus(dispatchers.getIo()));
            app.dispatchers = applicationComponent.dispatchersProvider.get();
            app.navigator = applicationComponent.navigatorProvider.get();
        }
        super.onCreate();
    }
}
