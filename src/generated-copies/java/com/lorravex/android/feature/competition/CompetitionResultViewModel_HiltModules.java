package com.lorravex.android.feature.competition;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompetitionResultViewModel_HiltModules {
  private CompetitionResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to KeyModule's string. Both track the class's fully
     * qualified name and must change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.competition.CompetitionResultViewModel")
    public abstract ViewModel binds(CompetitionResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same name to the key set, so the view model can be looked up by it.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.lorravex.android.feature.competition.CompetitionResultViewModel";
    }
  }
}
