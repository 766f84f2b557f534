/*
 * Builds MyTrainingRecordsViewModel for the Dagger graph from a TrainingRecordRepository provider.
 * create stores the provider in a new factory. get() resolves a repository on each call and passes
 * it to newInstance, which calls the constructor.
 */
package com.lorravex.android.feature.mytrainingrecords;

import com.lorravex.android.core.data.repository.TrainingRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTrainingRecordsViewModel_Factory implements Factory<MyTrainingRecordsViewModel> {
  private final Provider<TrainingRecordRepository> trainingRecordRepositoryProvider;

  public MyTrainingRecordsViewModel_Factory(
      Provider<TrainingRecordRepository> trainingRecordRepositoryProvider) {
    this.trainingRecordRepositoryProvider = trainingRecordRepositoryProvider;
  }

  @Override
  public MyTrainingRecordsViewModel get() {
    return newInstance(trainingRecordRepositoryProvider.get());
  }

  public static MyTrainingRecordsViewModel_Factory create(
      Provider<TrainingRecordRepository> trainingRecordRepositoryProvider) {
    return new MyTrainingRecordsViewModel_Factory(trainingRecordRepositoryProvider);
  }

  /**
   * This method is static, so the view model can be built from a repository already in hand, with
   * no Provider involved.
   */
  public static MyTrainingRecordsViewModel newInstance(
      TrainingRecordRepository trainingRecordRepository) {
    return new MyTrainingRecordsViewModel(trainingRecordRepository);
  }
}
