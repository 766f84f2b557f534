/*
 * Turns KeyModule.provide() into a Factory<String> that supplies MyTrainingRecordsViewModel's key
 * to the key set. create always returns the same instance, which InstanceHolder builds on first
 * access. provide() checks the module's result with checkNotNullFromProvides, which throws on
 * null.
 */
package com.lorravex.android.feature.mytrainingrecords;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTrainingRecordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTrainingRecordsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyTrainingRecordsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyTrainingRecordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTrainingRecordsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
