/*
 * Dagger factory that supplies TokenManagerImp from an Android Context by way of
 * SharedPreferencesModule.INSTANCE.provideDataStorePreferences. Its output is the token manager
 * type that both header interceptor factories take as their first dependency.
 */
package org.valravex.ai.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valravex.ai.data.local.TokenManagerImp;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedPreferencesModule_ProvideDataStorePreferencesFactory implements Factory<TokenManagerImp> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideDataStorePreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenManagerImp get() {
    // The Context is taken from its provider at each call and passed straight to the static
    // method.
    return provideDataStorePreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideDataStorePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideDataStorePreferencesFactory(contextProvider);
  }

  public static TokenManagerImp provideDataStorePreferences(Context context) {
    // A null TokenManagerImp from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideDataStorePreferences(context));
  }
}
