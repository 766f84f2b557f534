/*
 * Supplies SplashViewModel instances through Dagger's Factory interface: the stored PrivacyManager
 * provider is resolved on every get call and handed to newInstance, which calls the
 * SplashViewModel constructor.
 */
package com.lorravex.android.feature.splash;

import com.lorravex.android.core.data.PrivacyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<PrivacyManager> privacyManagerProvider;

  public SplashViewModel_Factory(Provider<PrivacyManager> privacyManagerProvider) {
    this.privacyManagerProvider = privacyManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call asks the provider again, so whether view models share one PrivacyManager depends
    // on that provider.
    return newInstance(privacyManagerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<PrivacyManager> privacyManagerProvider) {
    return new SplashViewModel_Factory(privacyManagerProvider);
  }

  public static SplashViewModel newInstance(PrivacyManager privacyManager) {
    return new SplashViewModel(privacyManager);
  }
}
