/*
 * Builds SplashViewModel instances for dependency injection. The constructor holds three
 * providers. Each get() call draws one value from every provider, in repository, token manager,
 * preferences order, and gives them to newInstance. Whether a value is shared across calls is set
 * by that provider's binding, not by this class.
 */
package org.valravex.ai.presentation.splash_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valravex.ai.data.local.SharedPreferencesManager;
import org.valravex.ai.data.local.TokenManagerImp;
import org.valravex.ai.data.repository.TraccarRepository;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<TraccarRepository> traccarRepositoryProvider;

  private final Provider<TokenManagerImp> tokenManagerImpProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SplashViewModel_Factory(Provider<TraccarRepository> traccarRepositoryProvider,
      Provider<TokenManagerImp> tokenManagerImpProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.traccarRepositoryProvider = traccarRepositoryProvider;
    this.tokenManagerImpProvider = tokenManagerImpProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call asks the providers again, so every get() returns a distinct view model; a provider
    // exception surfaces before any construction.
    return newInstance(traccarRepositoryProvider.get(), tokenManagerImpProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<TraccarRepository> traccarRepositoryProvider,
      Provider<TokenManagerImp> tokenManagerImpProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    // Wraps the providers only; dependencies are resolved later, in get().
    return new SplashViewModel_Factory(traccarRepositoryProvider, tokenManagerImpProvider, sharedPreferencesManagerProvider);
  }

  public static SplashViewModel newInstance(TraccarRepository traccarRepository,
      TokenManagerImp tokenManager, SharedPreferencesManager sharedPreferencesManager) {
    // Constructs the view model straight from dependencies the caller already has.
    return new SplashViewModel(traccarRepository, tokenManager, sharedPreferencesManager);
  }
}
