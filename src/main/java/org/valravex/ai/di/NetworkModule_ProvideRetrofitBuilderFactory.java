/*
 * Dagger factory for the Retrofit instance, built by NetworkModule.INSTANCE.provideRetrofitBuilder
 * from an OkHttpClient and a GsonConverterFactory. The result is a finished Retrofit object, not a
 * builder, and it is the input type that NetworkModule_ProvideApiServiceFactory takes.
 */
package org.valravex.ai.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the converter factory, matching the parameter order of the
    // static method.
    return provideRetrofitBuilder(clientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(clientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofitBuilder(OkHttpClient client,
      GsonConverterFactory gsonConverterFactory) {
    // A null Retrofit from the module is turned into NullPointerException before it can be
    // returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitBuilder(client, gsonConverterFactory));
  }
}
