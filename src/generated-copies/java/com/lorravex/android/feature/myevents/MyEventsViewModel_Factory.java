/*
 * Builds MyEventsViewModel instances for the Dagger graph from two providers. Each get() call asks
 * the providers for a RegistrationRepository and an AuthRepository and passes both to the
 * constructor through newInstance. create wraps the providers that the component supplies, and
 * newInstance lets a caller that already holds both repositories build the view model directly.
 */
package com.lorravex.android.feature.myevents;

import com.lorravex.android.core.data.repository.AuthRepository;
import com.lorravex.android.core.data.repository.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyEventsViewModel_Factory implements Factory<MyEventsViewModel> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public MyEventsViewModel_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public MyEventsViewModel get() {
    // The providers are queried on every get(), so whether two view models share a repository
    // depends on how that repository is scoped in the component, not on this factory.
    return newInstance(registrationRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static MyEventsViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new MyEventsViewModel_Factory(registrationRepositoryProvider, authRepositoryProvider);
  }

  public static MyEventsViewModel newInstance(RegistrationRepository registrationRepository,
      AuthRepository authRepository) {
    return new MyEventsViewModel(registrationRepository, authRepository);
  }
}
