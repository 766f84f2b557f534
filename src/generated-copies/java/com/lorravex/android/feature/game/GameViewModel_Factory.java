/*
 * Builds GameViewModel from five dependency providers: an Android context, a token manager, and
 * the user, training-record and competition repositories. The constructor and create only store
 * the providers, and nothing is resolved until get is called. Each get resolves all five providers
 * afresh and passes the results to newInstance in constructor order, so every call yields a new
 * view model.
 */
package com.lorravex.android.feature.game;

import android.content.Context;

import com.lorravex.android.core.data.TokenManager;
import com.lorravex.android.core.data.repository.CompetitionRepository;
import com.lorravex.android.core.data.repository.TrainingRecordRepository;
import com.lorravex.android.core.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TrainingRecordRepository> trainingRecordRepositoryProvider;

  private final Provider<CompetitionRepository> competitionRepositoryProvider;

  public GameViewModel_Factory(Provider<Context> contextProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TrainingRecordRepository> trainingRecordRepositoryProvider,
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trainingRecordRepositoryProvider = trainingRecordRepositoryProvider;
    this.competitionRepositoryProvider = competitionRepositoryProvider;
  }

  @Override
  public GameViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: context,
    // token manager, user, training record, competition. A provider that throws stops the later
    // ones from being called and no view model is built.
    return newInstance(contextProvider.get(), tokenManagerProvider.get(), userRepositoryProvider.get(), trainingRecordRepositoryProvider.get(), competitionRepositoryProvider.get());
  }

  public static GameViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TrainingRecordRepository> trainingRecordRepositoryProvider,
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    return new GameViewModel_Factory(contextProvider, tokenManagerProvider, userRepositoryProvider, trainingRecordRepositoryProvider, competitionRepositoryProvider);
  }

  /**
   * Parameter order must match the GameViewModel constructor. Both get and outside callers that
   * already hold the dependencies use this path.
   */
  public static GameViewModel newInstance(Context context, TokenManager tokenManager,
      UserRepository userRepository, TrainingRecordRepository trainingRecordRepository,
      CompetitionRepository competitionRepository) {
    return new GameViewModel(context, tokenManager, userRepository, trainingRecordRepository, competitionRepository);
  }
}
