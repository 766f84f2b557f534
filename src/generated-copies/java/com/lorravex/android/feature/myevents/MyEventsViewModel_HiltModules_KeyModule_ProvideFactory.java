/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> that feeds the view-model key set.
 * create always returns one shared instance, built lazily through the InstanceHolder idiom.
 * provide() passes the module's string through checkNotNullFromProvides, which throws if that
 * @Provides method returns null.
 */
package com.lorravex.android.feature.myevents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyEventsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyEventsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyEventsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyEventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyEventsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
