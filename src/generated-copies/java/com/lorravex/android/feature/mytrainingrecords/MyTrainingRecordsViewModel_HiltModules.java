package com.lorravex.android.feature.mytrainingrecords;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyTrainingRecordsViewModel_HiltModules {
  private MyTrainingRecordsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide(). If they differ, the view
     * model cannot be looked up under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.lorravex.android.feature.mytrainingrecords.MyTrainingRecordsViewModel")
    public abstract ViewModel binds(MyTrainingRecordsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep identical to the @StringKey on binds above.
      return "com.lorravex.android.feature.mytrainingrecords.MyTrainingRecordsViewModel";
    }
  }
}
