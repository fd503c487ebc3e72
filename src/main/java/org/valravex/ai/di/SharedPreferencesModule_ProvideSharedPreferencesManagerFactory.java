/*
 * Dagger factory that turns an Android SharedPreferences instance into a SharedPreferencesManager
 * through SharedPreferencesModule.INSTANCE.provideSharedPreferencesManager. Its output is the
 * second dependency of both header interceptor factories. get resolves the preferences from its
 * provider on each call and delegates to the static method.
 */
package org.valravex.ai.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valravex.ai.data.local.SharedPreferencesManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedPreferencesModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesManagerFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    // The preferences come from the provider on every call, so sharing depends on how that
    // provider and the module method scope their results.
    return provideSharedPreferencesManager(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesManagerFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesManagerFactory(sharedPreferencesProvider);
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // manager handed out is never null.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideSharedPreferencesManager(sharedPreferences));
  }
}
