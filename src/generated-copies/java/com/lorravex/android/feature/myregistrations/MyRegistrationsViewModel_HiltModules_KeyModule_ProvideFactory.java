/*
 * Wraps KeyModule.provide() in a Factory<String> so that Dagger can add the
 * MyRegistrationsViewModel key to the key set. create hands back a single instance, which the
 * InstanceHolder class creates on first use. provide() runs the module value through
 * checkNotNullFromProvides, which rejects a null return.
 */
package com.lorravex.android.feature.myregistrations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyRegistrationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyRegistrationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
