/*
 * Registers EventDetailViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in ViewModelComponent, puts the injected instance into a ViewModel map under its class
 * name. KeyModule, installed in ActivityRetainedComponent, adds that same name to the key set.
 */
package com.lorravex.android.feature.eventdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventDetailViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules; the private constructor keeps it from being
   * instantiated.
   */
  private EventDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and KeyModule's returned string are the same fully qualified name. Keep them in
     * step if the class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.eventdetail.EventDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EventDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger calls it without creating a KeyModule instance.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lorravex.android.feature.eventdetail.EventDetailViewModel";
    }
  }
}
