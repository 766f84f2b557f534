/*
 * Builds HeaderInterceptor objects for Dagger. The constructor stores two providers. Each get()
 * call takes one DeviceInfoProvider and one DeviceInfoManager from them and passes both, in that
 * order, to newInstance, which calls the HeaderInterceptor constructor.
 */
package com.lorravex.android.core.network.interceptor;

import com.lorravex.android.core.data.DeviceInfoManager;
import com.lorravex.android.core.network.util.DeviceInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  /**
   * Read once per get() call, so each interceptor gets whatever this provider returns at that
   * moment; the provider alone decides whether that object is shared.
   */
  private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

  private final Provider<DeviceInfoManager> deviceInfoManagerProvider;

  public HeaderInterceptor_Factory(Provider<DeviceInfoProvider> deviceInfoProviderProvider,
      Provider<DeviceInfoManager> deviceInfoManagerProvider) {
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.deviceInfoManagerProvider = deviceInfoManagerProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Both providers are queried before the interceptor exists, so an exception from either one
    // propagates and no interceptor is returned.
    return newInstance(deviceInfoProviderProvider.get(), deviceInfoManagerProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      Provider<DeviceInfoProvider> deviceInfoProviderProvider,
      Provider<DeviceInfoManager> deviceInfoManagerProvider) {
    return new HeaderInterceptor_Factory(deviceInfoProviderProvider, deviceInfoManagerProvider);
  }

  public static HeaderInterceptor newInstance(DeviceInfoProvider deviceInfoProvider,
      DeviceInfoManager deviceInfoManager) {
    return new HeaderInterceptor(deviceInfoProvider, deviceInfoManager);
  }
}
