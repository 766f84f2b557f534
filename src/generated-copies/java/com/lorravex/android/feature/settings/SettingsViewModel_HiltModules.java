/*
 * Makes SettingsViewModel obtainable through Hilt's view model lookup. KeyModule puts the
 * class-name string into the activity-retained key set. BindsModule puts the same string, paired
 * with a Dagger-built SettingsViewModel, into the map held by each view model component. Both
 * contributions are needed for the class to resolve.
 */
package com.lorravex.android.feature.settings;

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

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must equal the KeyModule string and SettingsViewModel's fully qualified name; if they
     * differ, the view model is not found by class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.settings.SettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  /**
   * The key set lives in the activity-retained component rather than the view model component, so
   * it can be read without first creating a view model component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lorravex.android.feature.settings.SettingsViewModel";
    }
  }
}
