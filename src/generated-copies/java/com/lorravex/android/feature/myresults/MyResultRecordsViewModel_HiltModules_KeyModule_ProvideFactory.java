/*
 * Presents KeyModule.provide() to Dagger as a Factory<String> that contributes
 * MyResultRecordsViewModel's name to the key set. create returns one lazily built instance held in
 * InstanceHolder. provide() routes the module's string through checkNotNullFromProvides, which
 * throws when the value is null.
 */
package com.lorravex.android.feature.myresults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyResultRecordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyResultRecordsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyResultRecordsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyResultRecordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyResultRecordsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
