/*
 * Builds MyRegistrationsViewModel for the Dagger graph from a single RegistrationRepository
 * provider. get() resolves the provider on each call and passes the repository to newInstance,
 * which calls the constructor. create is the static entry point that wraps the component's
 * provider in a new factory.
 */
package com.lorravex.android.feature.myregistrations;

import com.lorravex.android.core.data.repository.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRegistrationsViewModel_Factory implements Factory<MyRegistrationsViewModel> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public MyRegistrationsViewModel_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public MyRegistrationsViewModel get() {
    return newInstance(registrationRepositoryProvider.get());
  }

  public static MyRegistrationsViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new MyRegistrationsViewModel_Factory(registrationRepositoryProvider);
  }

  /**
   * This method is static, so a caller that already holds a repository can build the view model
   * without supplying a Provider.
   */
  public static MyRegistrationsViewModel newInstance(RegistrationRepository registrationRepository) {
    return new MyRegistrationsViewModel(registrationRepository);
  }
}
