/*
 * Builds HomeViewModel from event, training and user repository providers. Construction through
 * create or the public constructor only keeps the providers. Each get call resolves all three
 * providers and hands them to newInstance, yielding a new view model per call.
 */
package com.lorravex.android.feature.home;

import com.lorravex.android.core.data.repository.EventRepository;
import com.lorravex.android.core.data.repository.TrainingRepository;
import com.lorravex.android.core.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<TrainingRepository> trainingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HomeViewModel_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<TrainingRepository> trainingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are resolved left to right: event repository first, then training, then user,
    // matching the parameter order of newInstance.
    return newInstance(eventRepositoryProvider.get(), trainingRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<EventRepository> eventRepositoryProvider,
      Provider<TrainingRepository> trainingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HomeViewModel_Factory(eventRepositoryProvider, trainingRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Direct constructor path that bypasses the providers, for callers that already hold the three
   * repositories.
   */
  public static HomeViewModel newInstance(EventRepository eventRepository,
      TrainingRepository trainingRepository, UserRepository userRepository) {
    return new HomeViewModel(eventRepository, trainingRepository, userRepository);
  }
}
