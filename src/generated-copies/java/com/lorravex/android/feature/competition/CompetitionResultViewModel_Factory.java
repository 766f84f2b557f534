/*
 * Builds CompetitionResultViewModel objects for Dagger. Each get() call takes one
 * CompetitionRepository from the stored provider and passes it to newInstance, which calls the
 * ViewModel constructor. create() wraps a provider in a new factory.
 */
package com.lorravex.android.feature.competition;

import com.lorravex.android.core.data.repository.CompetitionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitionResultViewModel_Factory implements Factory<CompetitionResultViewModel> {
  private final Provider<CompetitionRepository> competitionRepositoryProvider;

  public CompetitionResultViewModel_Factory(
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    this.competitionRepositoryProvider = competitionRepositoryProvider;
  }

  @Override
  public CompetitionResultViewModel get() {
    // Each call returns a new ViewModel; the provider alone decides whether the repository is
    // shared across them.
    return newInstance(competitionRepositoryProvider.get());
  }

  public static CompetitionResultViewModel_Factory create(
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    return new CompetitionResultViewModel_Factory(competitionRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the ViewModel without a factory.
   */
  public static CompetitionResultViewModel newInstance(
      CompetitionRepository competitionRepository) {
    return new CompetitionResultViewModel(competitionRepository);
  }
}
