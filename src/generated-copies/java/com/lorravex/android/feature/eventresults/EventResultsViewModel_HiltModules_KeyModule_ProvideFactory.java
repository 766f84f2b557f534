/*
 * Supplies the EventResultsViewModel key string through one shared factory instance that delegates
 * to KeyModule.provide.
 */
package com.lorravex.android.feature.eventresults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so neither provide nor
    // get hands out a null key.
    return Preconditions.checkNotNullFromProvides(EventResultsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
