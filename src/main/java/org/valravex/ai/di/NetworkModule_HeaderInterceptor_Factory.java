/*
 * Dagger factory that builds a NetworkModule.HeaderInterceptor by calling its constructor directly
 * with a token manager and a shared preferences manager. get pulls both dependencies from their
 * providers on every call, so each call yields a new interceptor. create wraps the providers, and
 * newInstance builds from values the caller already holds.
 */
package org.valravex.ai.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valravex.ai.data.local.SharedPreferencesManager;
import org.valravex.ai.data.local.TokenManagerImp;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_HeaderInterceptor_Factory implements Factory<NetworkModule.HeaderInterceptor> {
  private final Provider<TokenManagerImp> tokenManagerImpProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public NetworkModule_HeaderInterceptor_Factory(
      Provider<TokenManagerImp> tokenManagerImpProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.tokenManagerImpProvider = tokenManagerImpProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public NetworkModule.HeaderInterceptor get() {
    // The token manager is resolved first, matching the constructor's argument order.
    return newInstance(tokenManagerImpProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static NetworkModule_HeaderInterceptor_Factory create(
      Provider<TokenManagerImp> tokenManagerImpProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new NetworkModule_HeaderInterceptor_Factory(tokenManagerImpProvider, sharedPreferencesManagerProvider);
  }

  public static NetworkModule.HeaderInterceptor newInstance(TokenManagerImp tokenManagerImp,
      SharedPreferencesManager sharedPreferencesManager) {
    // Static, so code that already has both dependencies can build an interceptor without any
    // providers.
    return new NetworkModule.HeaderInterceptor(tokenManagerImp, sharedPreferencesManager);
  }
}
