/*
 * Lets Hilt create the main view model. BindsModule maps its class name to an instance in each
 * view-model component. KeyModule adds the same name to a set in the activity-retained component,
 * so the class is recognised as Hilt-built before the map is consulted.
 */
package com.lorravex.android.feature.main;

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

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map entry typed as ViewModel under the class's full name. It must stay identical to the
     * string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.main.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger calls it without instantiating KeyModule, whose private constructor blocks
     * that anyway.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lorravex.android.feature.main.MainViewModel";
    }
  }
}
