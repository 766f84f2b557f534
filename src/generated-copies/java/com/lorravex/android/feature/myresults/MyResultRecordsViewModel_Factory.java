/*
 * Builds MyResultRecordsViewModel for the Dagger graph from one CompetitionRepository provider.
 * create stores the provider in a new factory. Each get() then resolves it and passes the
 * repository to newInstance, which invokes the constructor.
 */
package com.lorravex.android.feature.myresults;

import com.lorravex.android.core.data.repository.CompetitionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyResultRecordsViewModel_Factory implements Factory<MyResultRecordsViewModel> {
  private final Provider<CompetitionRepository> competitionRepositoryProvider;

  public MyResultRecordsViewModel_Factory(
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    this.competitionRepositoryProvider = competitionRepositoryProvider;
  }

  @Override
  public MyResultRecordsViewModel get() {
    // A repository is fetched on every call rather than cached here; any sharing comes from the
    // repository's own scope in the component.
    return newInstance(competitionRepositoryProvider.get());
  }

  public static MyResultRecordsViewModel_Factory create(
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    return new MyResultRecordsViewModel_Factory(competitionRepositoryProvider);
  }

  public static MyResultRecordsViewModel newInstance(CompetitionRepository competitionRepository) {
    return new MyResultRecordsViewModel(competitionRepository);
  }
}
