/*
 * Builds SharedHomeViewModel instances for dependency injection. The constructor only stores three
 * providers. Each get() call pulls one value from every provider, in the order repository, token
 * manager, preferences, and passes them to newInstance. Whether those values are shared or fresh
 * depends on how each provider is bound, which this class does not decide.
 */
package org.valravex.ai.presentation.home_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valravex.ai.data.local.SharedPreferencesManager;
import org.valravex.ai.data.local.TokenManagerImp;
import org.valravex.ai.data.repository.TraccarRepository;

public final class SharedHomeViewModel_Factory implements Factory<SharedHomeViewModel> {
  private final Provider<TraccarRepository> traccarRepositoryProvider;

  private final Provider<TokenManagerImp> tokenManagerImpProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SharedHomeViewModel_Factory(Provider<TraccarRepository> traccarRepositoryProvider,
      Provider<TokenManagerImp> tokenManagerImpProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.traccarRepositoryProvider = traccarRepositoryProvider;
    this.tokenManagerImpProvider = tokenManagerImpProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SharedHomeViewModel get() {
    // Providers are queried again on every call, so each get() builds a new view model; an
    // exception from any provider propagates before construction.
    return newInstance(traccarRepositoryProvider.get(), tokenManagerImpProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get() runs.
   */
  public static SharedHomeViewModel_Factory create(
      Provider<TraccarRepository> traccarRepositoryProvider,
      Provider<TokenManagerImp> tokenManagerImpProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SharedHomeViewModel_Factory(traccarRepositoryProvider, tokenManagerImpProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand, bypassing the providers.
   */
  public static SharedHomeViewModel newInstance(TraccarRepository traccarRepository,
      TokenManagerImp tokenManager, SharedPreferencesManager sharedPreferencesManager) {
    return new SharedHomeViewModel(traccarRepository, tokenManager, sharedPreferencesManager);
  }
}
