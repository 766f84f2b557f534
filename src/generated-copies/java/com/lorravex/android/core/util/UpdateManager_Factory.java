/*
 * Supplies UpdateManager objects to Dagger: each get() call takes an OkHttpClient from the stored
 * provider and hands it through newInstance to the UpdateManager constructor.
 */
package com.lorravex.android.core.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UpdateManager_Factory implements Factory<UpdateManager> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public UpdateManager_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UpdateManager get() {
    // Returns a new UpdateManager on every call; the provider alone decides whether they share one
    // client.
    return newInstance(okHttpClientProvider.get());
  }

  public static UpdateManager_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new UpdateManager_Factory(okHttpClientProvider);
  }

  public static UpdateManager newInstance(OkHttpClient okHttpClient) {
    return new UpdateManager(okHttpClient);
  }
}
