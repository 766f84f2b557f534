/*
 * Creates CompetitionPrepViewModel objects for Dagger from two stored providers. Each get() call
 * fetches an EventRepository and a CompetitionRepository and passes them, in that order, to
 * newInstance, which runs the ViewModel constructor. create() is the static entry point that wraps
 * the two providers in a new factory.
 */
package com.lorravex.android.feature.competition;

import com.lorravex.android.core.data.repository.CompetitionRepository;
import com.lorravex.android.core.data.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitionPrepViewModel_Factory implements Factory<CompetitionPrepViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<CompetitionRepository> competitionRepositoryProvider;

  public CompetitionPrepViewModel_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.competitionRepositoryProvider = competitionRepositoryProvider;
  }

  @Override
  public CompetitionPrepViewModel get() {
    // Returns a fresh ViewModel on every call. The providers alone decide whether the repositories
    // are shared between calls. An exception from either provider stops construction.
    return newInstance(eventRepositoryProvider.get(), competitionRepositoryProvider.get());
  }

  public static CompetitionPrepViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    return new CompetitionPrepViewModel_Factory(eventRepositoryProvider, competitionRepositoryProvider);
  }

  /**
   * Needs no factory instance: it takes already-built repositories and calls the constructor with
   * them directly.
   */
  public static CompetitionPrepViewModel newInstance(EventRepository eventRepository,
      CompetitionRepository competitionRepository) {
    return new CompetitionPrepViewModel(eventRepository, competitionRepository);
  }
}
