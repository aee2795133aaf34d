/*
 * View model factory that routes creation by class name. Classes whose names are in the injected
 * set are built by a ViewModelCreator of type 0 that wraps the dependency-injection component
 * builder; every other class goes to the wrapped delegate factory. The static create method takes
 * the name set and the app and activity components from the activity's injected component.
 */
package app.viewmodel;

import androidx.activity.o_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.k1_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ViewModelKeys;
import app.ui.support.SharedSupport;

import builder.ViewModelComponentBuilderImpl;

import hilt.ViewModelComponentBuilder;

import java.util.Set;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Shared key for a creation callback in CreationExtras; ViewModelCreator reads the callback
     * back with this same instance.
     */
    public static final k1_2 creationKey = new k1_2();
    public final Set hiltClasses;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelCreator assistedFactory;

    public HiltViewModelFactory(Set set, ViewModelProvider.Factory factory, ViewModelComponentBuilder componentBuilder) {
        this.hiltClasses = set;
        this.delegate = factory;
        this.assistedFactory = new ViewModelCreator(0, this, componentBuilder);
    }

    public static HiltViewModelFactory create(o_2 activity, ViewModelProvider.Factory factory) {
        ViewModelFactoryEntryPoint viewModelFactoryEntryPoint = (ViewModelFactoryEntryPoint) SharedSupport.castComponent(ViewModelFactoryEntryPoint.class, activity);
        ViewModelKeys viewModelKeys = (ViewModelKeys) viewModelFactoryEntryPoint;
        return new HiltViewModelFactory(viewModelKeys.viewModelKeys(), factory, new ViewModelComponentBuilderImpl(viewModelKeys.appComponent, viewModelKeys.activityComponent));
    }

    @Override
    public final ViewModel create(Class cls) {
        // Injected view models need CreationExtras to build their saved-state handle, so this
        // overload rejects them instead of creating them without extras.
        if (this.hiltClasses.contains(cls.getName())) {
            this.assistedFactory.getClass();
            throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }
        return this.delegate.create(cls);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        // The lookup uses Class.getName, so the set must hold binary names in that form.
        return this.hiltClasses.contains(cls.getName()) ? this.assistedFactory.create(cls, extras) : this.delegate.create(cls, extras);
    }
}
