/*
 * Exposes the CompetitionResultViewModel key string as a Factory<String>. Both get() and the
 * static provide() call KeyModule.provide() and pass the result through a null check.
 */
package com.lorravex.android.feature.competition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitionResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompetitionResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(CompetitionResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so one instance is shared, created when InstanceHolder is first
   * loaded.
   */
  private static final class InstanceHolder {
    private static final CompetitionResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompetitionResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
