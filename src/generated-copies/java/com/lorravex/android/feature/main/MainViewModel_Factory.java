/*
 * Builds MainViewModel from a version repository provider and an update manager provider. Each get
 * resolves both providers and passes them to newInstance, so every call creates a separate view
 * model.
 */
package com.lorravex.android.feature.main;

import com.lorravex.android.core.data.repository.VersionRepository;
import com.lorravex.android.core.util.UpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<VersionRepository> versionRepositoryProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  public MainViewModel_Factory(Provider<VersionRepository> versionRepositoryProvider,
      Provider<UpdateManager> updateManagerProvider) {
    this.versionRepositoryProvider = versionRepositoryProvider;
    this.updateManagerProvider = updateManagerProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(versionRepositoryProvider.get(), updateManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the providers without resolving either one.
   */
  public static MainViewModel_Factory create(Provider<VersionRepository> versionRepositoryProvider,
      Provider<UpdateManager> updateManagerProvider) {
    return new MainViewModel_Factory(versionRepositoryProvider, updateManagerProvider);
  }

  /**
   * The argument order, version repository then update manager, mirrors the MainViewModel
   * constructor.
   */
  public static MainViewModel newInstance(VersionRepository versionRepository,
      UpdateManager updateManager) {
    return new MainViewModel(versionRepository, updateManager);
  }
}
