/*
 * Exposes the string from EventDetailViewModel_HiltModules.KeyModule.provide() as a
 * Factory<String>. Both get() and the static provide() return that value after a null check.
 */
package com.lorravex.android.feature.eventdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(EventDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Stateless, so a single shared instance serves every create() call.
   */
  private static final class InstanceHolder {
    private static final EventDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
