/*
 * Dagger factory for the OkHttpClient: get takes a logging interceptor and a header interceptor
 * from their providers and hands both to NetworkModule.INSTANCE.provideOkHttpClient. Its header
 * interceptor input has the same type as the output of both interceptor factories. Its output is
 * the client type that NetworkModule_ProvideRetrofitBuilderFactory takes.
 */
package org.valravex.ai.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<NetworkModule.HeaderInterceptor> headerInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkModule.HeaderInterceptor> headerInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves both providers again, so whether the interceptors are shared depends on
    // how those providers scope them.
    return provideOkHttpClient(loggingInterceptorProvider.get(), headerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkModule.HeaderInterceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, headerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      NetworkModule.HeaderInterceptor headerInterceptor) {
    // Rejects a null client from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, headerInterceptor));
  }
}
