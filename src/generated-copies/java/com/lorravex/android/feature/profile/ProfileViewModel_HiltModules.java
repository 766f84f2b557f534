/*
 * Registers ProfileViewModel with Hilt in two halves. BindsModule, installed per view model, maps
 * the class-name string to an injected instance. KeyModule, installed in the retained activity
 * scope, adds the same string to a set that Hilt consults to learn which view model classes it can
 * build.
 */
package com.lorravex.android.feature.profile;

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

public final class ProfileViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because this holder only groups the two nested
   * modules.
   */
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string in KeyModule.provide() and ProfileViewModel's fully
     * qualified name; a mismatch breaks lookup by class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.profile.ProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Because this method is static, Dagger calls it without ever creating a KeyModule instance.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lorravex.android.feature.profile.ProfileViewModel";
    }
  }
}
