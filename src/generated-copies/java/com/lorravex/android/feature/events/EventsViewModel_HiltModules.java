package com.lorravex.android.feature.events;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventsViewModel_HiltModules {
  private EventsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.events.EventsViewModel")
    public abstract ViewModel binds(EventsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must spell exactly the same name as the StringKey on binds. Renaming or moving the class
     * means updating both strings together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.lorravex.android.feature.events.EventsViewModel";
    }
  }
}
