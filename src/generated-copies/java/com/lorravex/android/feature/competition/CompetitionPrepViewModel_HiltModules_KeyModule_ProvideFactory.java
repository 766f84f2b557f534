/*
 * Exposes the CompetitionPrepViewModel key string as a Factory<String>. Both get() and the static
 * provide() call KeyModule.provide() and pass the result through a null check.
 */
package com.lorravex.android.feature.competition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitionPrepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompetitionPrepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(CompetitionPrepViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory holds no state, so one instance is shared, created when InstanceHolder is first
   * loaded.
   */
  private static final class InstanceHolder {
    private static final CompetitionPrepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompetitionPrepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
