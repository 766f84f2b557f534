/*
 * Builds EventResultsViewModel instances by pairing one competition repository provider with the
 * view-model constructor. The get method resolves the provider on each call and hands the result
 * to newInstance, so every call yields a distinct view model.
 */
package com.lorravex.android.feature.eventresults;

import com.lorravex.android.core.data.repository.CompetitionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventResultsViewModel_Factory implements Factory<EventResultsViewModel> {
  private final Provider<CompetitionRepository> competitionRepositoryProvider;

  public EventResultsViewModel_Factory(
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    this.competitionRepositoryProvider = competitionRepositoryProvider;
  }

  @Override
  public EventResultsViewModel get() {
    return newInstance(competitionRepositoryProvider.get());
  }

  public static EventResultsViewModel_Factory create(
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    return new EventResultsViewModel_Factory(competitionRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository. The get method also funnels through
   * here.
   */
  public static EventResultsViewModel newInstance(CompetitionRepository competitionRepository) {
    return new EventResultsViewModel(competitionRepository);
  }
}
