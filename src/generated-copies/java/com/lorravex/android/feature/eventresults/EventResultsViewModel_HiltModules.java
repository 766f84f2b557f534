/*
 * Registers EventResultsViewModel with the Hilt view-model lookup in two halves. One module puts
 * the view model into a string-keyed ViewModel map, and the other adds the same string to a key
 * set.
 */
package com.lorravex.android.feature.eventresults;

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

public final class EventResultsViewModel_HiltModules {
  private EventResultsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value must equal the string that KeyModule.provide returns. If the two differ,
     * the key set and the map no longer refer to the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.eventresults.EventResultsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EventResultsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lorravex.android.feature.eventresults.EventResultsViewModel";
    }
  }
}
