/*
 * Registers TrainingListViewModel with Hilt. The activity-retained KeyModule adds the class name
 * to the key set of Hilt-managed view models. The view-model-scoped BindsModule maps that same
 * name to a TrainingListViewModel that Dagger constructs. A lookup goes through the set first and
 * then through the map.
 */
package com.lorravex.android.feature.training;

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

public final class TrainingListViewModel_HiltModules {
  private TrainingListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must stay equal to the KeyModule string and TrainingListViewModel's fully qualified name;
     * renaming the class requires updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.training.TrainingListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrainingListViewModel vm);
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
      // The returned string is a set entry only; the instance itself comes from the map binding.
      return "com.lorravex.android.feature.training.TrainingListViewModel";
    }
  }
}
