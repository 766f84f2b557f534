/*
 * Exposes the String from TrainingListViewModel_HiltModules.KeyModule.provide as a Dagger Factory
 * shared through a single instance held in InstanceHolder.
 */
package com.lorravex.android.feature.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrainingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Both get and provide call KeyModule.provide again each time, and a null result makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TrainingListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrainingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrainingListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
