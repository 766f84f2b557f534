/*
 * Supplies RegistrationViewModel instances through Dagger's Factory interface from one stored
 * EventRepository provider. Each get call resolves the provider and passes the repository to
 * newInstance, which calls the view model constructor, so every get returns a new view model.
 */
package com.lorravex.android.feature.registration;

import com.lorravex.android.core.data.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public RegistrationViewModel_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new RegistrationViewModel_Factory(eventRepositoryProvider);
  }

  /**
   * Can be called without a provider when an EventRepository is already at hand.
   */
  public static RegistrationViewModel newInstance(EventRepository eventRepository) {
    return new RegistrationViewModel(eventRepository);
  }
}
