/*
 * Registers CompetitionResultViewModel with Hilt's ViewModel lookup. BindsModule, in
 * ViewModelComponent, adds the ViewModel to the map keyed by its fully qualified class name.
 * KeyModule, in ActivityRetainedComponent, contributes that same name to the key set.
 */
package com.lorravex.android.feature.competition;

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

public final class CompetitionResultViewModel_HiltModules {
  private CompetitionResultViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.competition.CompetitionResultViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CompetitionResultViewModel vm);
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
      // Must match the @StringKey above exactly, or the key in the set would name no map entry.
      return "com.lorravex.android.feature.competition.CompetitionResultViewModel";
    }
  }
}
