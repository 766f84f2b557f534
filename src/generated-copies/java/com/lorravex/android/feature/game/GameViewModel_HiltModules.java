/*
 * Makes the game view model available through Hilt. BindsModule puts it in a ViewModel map scoped
 * to the view-model component, and KeyModule adds its name to a set held in the activity-retained
 * component. The shared class-name string ties the set entry to the map entry.
 */
package com.lorravex.android.feature.game;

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

public final class GameViewModel_HiltModules {
  private GameViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the class's full name. KeyModule must return the same string, or the view model
     * cannot be found by its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.game.GameViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GameViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static provider, so the module's private constructor never has to run for Dagger to call it.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lorravex.android.feature.game.GameViewModel";
    }
  }
}
