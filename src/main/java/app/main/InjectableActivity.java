/*
 * Activity base that lazily builds one pf.b_2 component manager per instance and answers its own a
 * with the manager's a. In onCreate, when the application also implements rf.b_2, it takes a
 * pf.h_2 holder from the manager and fills the holder's empty a field with the default view-model
 * creation extras; onDestroy sets that field back to null. The default view-model factory is the
 * one HiltViewModelFactory.create builds around the superclass default.
 */
package app.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.HiltViewModelFactory;

public abstract class InjectableActivity extends c4.z_2 implements rf.b_2 {
    /**
     * Volatile so a thread that sees a non-null value outside the lock also sees the fully built
     * manager.
     */
    public volatile pf.b_2 componentManager;
    public final Object lock;
    public boolean injected;
    public pf.h_2 savedStateHolder;

    public InjectableActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new i.k_2(this, 1));
    }

    // Lazily creates the component manager using double-checked locking.
    public final pf.b_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new pf.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object a() {
        return getComponentManager().a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof rf.b_2) {
            pf.h_2 holder = getComponentManager().c();
            this.savedStateHolder = holder;
            if (holder.a == null) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        pf.h_2 holder = this.savedStateHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
