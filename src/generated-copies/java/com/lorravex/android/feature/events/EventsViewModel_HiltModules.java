/*
 * Registers the events view model with Hilt in two halves. One half is a map entry in the
 * view-model component that supplies an instance. The other is a name in the activity-retained key
 * set that marks the class as one Hilt can build. Both use the identical class-name string.
 */
package com.lorravex.android.feature.events;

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

public final class EventsViewModel_HiltModules {
  private EventsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only exposes Dagger's own EventsViewModel binding as a ViewModel, so Dagger must be
     * able to construct EventsViewModel itself.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.events.EventsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EventsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must spell exactly the same name as the StringKey on binds. Renaming or moving the class
     * means updating both strings together.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lorravex.android.feature.events.EventsViewModel";
    }
  }
}
