/*
 * Supplies SettingsViewModel instances through Dagger's Factory interface from stored
 * UserRepository and TokenManager providers. Each get call resolves both and passes them to
 * newInstance, which calls the SettingsViewModel constructor, so each call produces a new view
 * model.
 */
package com.lorravex.android.feature.settings;

import com.lorravex.android.core.data.TokenManager;
import com.lorravex.android.core.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public SettingsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The user repository is resolved before the token manager to match the parameter order of
    // newInstance and the SettingsViewModel constructor, which is the reverse of the order the
    // profile factory uses for these two types.
    return newInstance(userRepositoryProvider.get(), tokenManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new SettingsViewModel_Factory(userRepositoryProvider, tokenManagerProvider);
  }

  public static SettingsViewModel newInstance(UserRepository userRepository,
      TokenManager tokenManager) {
    return new SettingsViewModel(userRepository, tokenManager);
  }
}
