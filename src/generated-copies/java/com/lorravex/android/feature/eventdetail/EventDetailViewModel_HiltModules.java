package com.lorravex.android.feature.eventdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventDetailViewModel_HiltModules {
  private EventDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and KeyModule's returned string are the same fully qualified name. Keep them in
     * step if the class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.eventdetail.EventDetailViewModel")
    public abstract ViewModel binds(EventDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lorravex.android.feature.eventdetail.EventDetailViewModel";
    }
  }
}
