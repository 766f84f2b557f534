/*
 * Registers MyTrainingRecordsViewModel with Hilt's view-model lookup. BindsModule, in the
 * ViewModelComponent, contributes the view model to the ViewModel map, keyed by its fully
 * qualified class name. KeyModule, in the ActivityRetainedComponent, adds the same name to the
 * @HiltViewModelMap.KeySet set.
 */
package com.lorravex.android.feature.mytrainingrecords;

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

public final class MyTrainingRecordsViewModel_HiltModules {
  private MyTrainingRecordsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.mytrainingrecords.MyTrainingRecordsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyTrainingRecordsViewModel vm);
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
      // Identical to the @StringKey above, so the key and the map entry stay paired.
      return "com.lorravex.android.feature.mytrainingrecords.MyTrainingRecordsViewModel";
    }
  }
}
