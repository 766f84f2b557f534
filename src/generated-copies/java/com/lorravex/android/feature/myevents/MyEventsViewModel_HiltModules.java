package com.lorravex.android.feature.myevents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyEventsViewModel_HiltModules {
  private MyEventsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide(). Otherwise the view model
     * cannot be looked up by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.myevents.MyEventsViewModel")
    public abstract ViewModel binds(MyEventsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep identical to the @StringKey on binds above.
      return "com.lorravex.android.feature.myevents.MyEventsViewModel";
    }
  }
}
