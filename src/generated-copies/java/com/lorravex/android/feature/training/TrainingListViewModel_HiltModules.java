package com.lorravex.android.feature.training;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrainingListViewModel_HiltModules {
  private TrainingListViewModel_HiltModules() {
  }

  @dagger.Module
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
    public abstract ViewModel binds(TrainingListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lorravex.android.feature.training.TrainingListViewModel";
    }
  }
}
