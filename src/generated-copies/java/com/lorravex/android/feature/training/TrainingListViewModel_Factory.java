/*
 * Supplies TrainingListViewModel instances through Dagger's Factory interface from a stored
 * TrainingRepository provider. Each get call resolves the provider and passes the repository to
 * newInstance, which calls the view model constructor.
 */
package com.lorravex.android.feature.training;

import com.lorravex.android.core.data.repository.TrainingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingListViewModel_Factory implements Factory<TrainingListViewModel> {
  private final Provider<TrainingRepository> trainingRepositoryProvider;

  public TrainingListViewModel_Factory(
      Provider<TrainingRepository> trainingRepositoryProvider) {
    this.trainingRepositoryProvider = trainingRepositoryProvider;
  }

  @Override
  public TrainingListViewModel get() {
    return newInstance(trainingRepositoryProvider.get());
  }

  public static TrainingListViewModel_Factory create(
      Provider<TrainingRepository> trainingRepositoryProvider) {
    // Each create call builds a separate factory around the given provider, and nothing here is
    // cached.
    return new TrainingListViewModel_Factory(trainingRepositoryProvider);
  }

  public static TrainingListViewModel newInstance(TrainingRepository trainingRepository) {
    return new TrainingListViewModel(trainingRepository);
  }
}
