/*
 * Builds ProfileViewModel instances through Dagger's Factory interface from six stored Provider
 * fields, one for a TokenManager and one for each of five repositories. The constructor or the
 * static create method only stores the providers. Each get call resolves all six and hands the
 * results to newInstance, which calls the ProfileViewModel constructor. No state is kept beyond
 * the stored providers, so every get call yields a new view model.
 */
package com.lorravex.android.feature.profile;

import com.lorravex.android.core.data.TokenManager;
import com.lorravex.android.core.data.repository.AuthRepository;
import com.lorravex.android.core.data.repository.CompetitionRepository;
import com.lorravex.android.core.data.repository.TrainingRecordRepository;
import com.lorravex.android.core.data.repository.UserRepository;
import com.lorravex.android.core.data.repository.VersionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Providers are kept unresolved; whether repeated get calls share the same dependency objects
   * depends on what each Provider returns.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompetitionRepository> competitionRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<TrainingRecordRepository> trainingRecordRepositoryProvider;

  private final Provider<VersionRepository> versionRepositoryProvider;

  public ProfileViewModel_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompetitionRepository> competitionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<TrainingRecordRepository> trainingRecordRepositoryProvider,
      Provider<VersionRepository> versionRepositoryProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.competitionRepositoryProvider = competitionRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.trainingRecordRepositoryProvider = trainingRecordRepositoryProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // All six providers are queried again on every call, in parameter order, so a provider that
    // builds a fresh object gives each view model its own dependency.
    return newInstance(tokenManagerProvider.get(), userRepositoryProvider.get(), competitionRepositoryProvider.get(), authRepositoryProvider.get(), trainingRecordRepositoryProvider.get(), versionRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor: it returns a new factory on each call and does no null
   * checks on the providers.
   */
  public static ProfileViewModel_Factory create(Provider<TokenManager> tokenManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompetitionRepository> competitionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<TrainingRecordRepository> trainingRecordRepositoryProvider,
      Provider<VersionRepository> versionRepositoryProvider) {
    return new ProfileViewModel_Factory(tokenManagerProvider, userRepositoryProvider, competitionRepositoryProvider, authRepositoryProvider, trainingRecordRepositoryProvider, versionRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without touching
   * any provider.
   */
  public static ProfileViewModel newInstance(TokenManager tokenManager,
      UserRepository userRepository, CompetitionRepository competitionRepository,
      AuthRepository authRepository, TrainingRecordRepository trainingRecordRepository,
      VersionRepository versionRepository) {
    return new ProfileViewModel(tokenManager, userRepository, competitionRepository, authRepository, trainingRecordRepository, versionRepository);
  }
}
