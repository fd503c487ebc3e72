/*
 * Dagger factory that obtains a NetworkModule.HeaderInterceptor through the module's
 * provideHeaderInterceptor method rather than through the constructor that
 * NetworkModule_HeaderInterceptor_Factory calls. get resolves the token manager and then the
 * preferences manager from their providers and hands both to the static method. That method guards
 * the module's result against null before returning it.
 */
package org.valravex.ai.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valravex.ai.data.local.SharedPreferencesManager;
import org.valravex.ai.data.local.TokenManagerImp;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<NetworkModule.HeaderInterceptor> {
  private final Provider<TokenManagerImp> tokenManagerImpProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(
      Provider<TokenManagerImp> tokenManagerImpProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.tokenManagerImpProvider = tokenManagerImpProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public NetworkModule.HeaderInterceptor get() {
    // Both providers are queried on each call, so the result is shared across calls only if the
    // module method itself returns a shared instance.
    return provideHeaderInterceptor(tokenManagerImpProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(
      Provider<TokenManagerImp> tokenManagerImpProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(tokenManagerImpProvider, sharedPreferencesManagerProvider);
  }

  public static NetworkModule.HeaderInterceptor provideHeaderInterceptor(
      TokenManagerImp tokenManagerImp, SharedPreferencesManager sharedPreferencesManager) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeaderInterceptor(tokenManagerImp, sharedPreferencesManager));
  }
}
