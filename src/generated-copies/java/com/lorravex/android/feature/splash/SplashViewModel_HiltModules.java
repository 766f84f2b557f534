/*
 * Hooks SplashViewModel into Hilt's class-name-keyed view model lookup. A retained-activity key
 * set records that the name is Hilt-managed. A per-view-model map turns the same name into a
 * constructed SplashViewModel. Neither module keeps state, and the outer class only namespaces
 * them.
 */
package com.lorravex.android.feature.splash;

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

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the KeyModule string and SplashViewModel's fully qualified name, or
     * lookup by class name fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.splash.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * No instance is ever needed, since the only provider method is static.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lorravex.android.feature.splash.SplashViewModel";
    }
  }
}
