/*
 * Builds LoginViewModel instances for dependency injection. The constructor just keeps three
 * providers. Every get() asks each provider for a value, repository first, then token manager,
 * then preferences, and forwards them to newInstance. Whether those values are shared or new is up
 * to each provider's binding, not to this class.
 */
package org.valravex.ai.presentation.login_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valravex.ai.data.local.SharedPreferencesManager;
import org.valravex.ai.data.local.TokenManagerImp;
import org.valravex.ai.data.repository.TraccarRepository;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<TraccarRepository> traccarRepositoryProvider;

  private final Provider<TokenManagerImp> tokenManagerImpProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public LoginViewModel_Factory(Provider<TraccarRepository> traccarRepositoryProvider,
      Provider<TokenManagerImp> tokenManagerImpProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.traccarRepositoryProvider = traccarRepositoryProvider;
    this.tokenManagerImpProvider = tokenManagerImpProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Queries the providers anew on each call, so each get() yields a separate view model; an
    // exception from a provider escapes before construction.
    return newInstance(traccarRepositoryProvider.get(), tokenManagerImpProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<TraccarRepository> traccarRepositoryProvider,
      Provider<TokenManagerImp> tokenManagerImpProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    // Only wraps the providers; no dependency is resolved until get() is called.
    return new LoginViewModel_Factory(traccarRepositoryProvider, tokenManagerImpProvider, sharedPreferencesManagerProvider);
  }

  public static LoginViewModel newInstance(TraccarRepository traccarRepository,
      TokenManagerImp tokenManager, SharedPreferencesManager sharedPreferencesManager) {
    // Direct construction path for callers that already hold all three dependencies.
    return new LoginViewModel(traccarRepository, tokenManager, sharedPreferencesManager);
  }
}
