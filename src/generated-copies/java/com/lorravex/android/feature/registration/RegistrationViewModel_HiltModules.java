/*
 * Lets Hilt create RegistrationViewModel by class name. The class-name string is contributed
 * twice. It goes into a key set scoped to the retained activity, which marks the class as
 * Hilt-provided. It is also the key of a view model map, whose value Dagger fills by constructing
 * RegistrationViewModel inside the view model component.
 */
package com.lorravex.android.feature.registration;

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

public final class RegistrationViewModel_HiltModules {
  private RegistrationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key, the KeyModule string and RegistrationViewModel's fully qualified name
     * identical. Moving or renaming the class without updating both strings breaks the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.registration.RegistrationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegistrationViewModel vm);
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
      return "com.lorravex.android.feature.registration.RegistrationViewModel";
    }
  }
}
