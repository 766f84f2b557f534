package com.lorravex.android.feature.myresults;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyResultRecordsViewModel_HiltModules {
  private MyResultRecordsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide(). If they differ, the view
     * model cannot be found under its fully qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.myresults.MyResultRecordsViewModel")
    public abstract ViewModel binds(MyResultRecordsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep identical to the @StringKey on binds above.
      return "com.lorravex.android.feature.myresults.MyResultRecordsViewModel";
    }
  }
}
