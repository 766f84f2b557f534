/*
 * Creates EventDetailViewModel objects for Dagger from three stored providers. Each get() call
 * pulls an EventRepository, a CompetitionRepository and a TokenManager and passes them to
 * newInstance, which calls the ViewModel constructor in that argument order. The static create()
 * wraps the three providers in a new factory.
 */
package com.lorravex.android.feature.eventdetail;

import com.lorravex.android.core.data.TokenManager;
import com.lorravex.android.core.data.repository.CompetitionRepository;
import com.lorravex.android.core.data.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDetailViewModel_Factory implements Factory<EventDetailViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<CompetitionRepository> competitionRepositoryProvider;

  /**
   * Supplies the TokenManager given to the ViewModel as its third constructor argument.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  public EventDetailViewModel_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<CompetitionRepository> competitionRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.competitionRepositoryProvider = competitionRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public EventDetailViewModel get() {
    // The providers are queried left to right, in the constructor's parameter order. An exception
    // from any of them stops construction, and no ViewModel is returned. A new ViewModel is built
    // on every call.
    return newInstance(eventRepositoryProvider.get(), competitionRepositoryProvider.get(), tokenManagerProvider.get());
  }

  public static EventDetailViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<CompetitionRepository> competitionRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new EventDetailViewModel_Factory(eventRepositoryProvider, competitionRepositoryProvider, tokenManagerProvider);
  }

  /**
   * Static, so the ViewModel can be built directly from dependencies already in hand, without a
   * factory or providers.
   */
  public static EventDetailViewModel newInstance(EventRepository eventRepository,
      CompetitionRepository competitionRepository, TokenManager tokenManager) {
    return new EventDetailViewModel(eventRepository, competitionRepository, tokenManager);
  }
}
