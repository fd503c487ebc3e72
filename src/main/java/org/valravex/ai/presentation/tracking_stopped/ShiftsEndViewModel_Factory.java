/*
 * Builds ShiftsEndViewModel instances for dependency injection from a single repository provider,
 * resolved anew on each get() call and passed to newInstance.
 */
package org.valravex.ai.presentation.tracking_stopped;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valravex.ai.data.repository.TraccarRepository;

public final class ShiftsEndViewModel_Factory implements Factory<ShiftsEndViewModel> {
  private final Provider<TraccarRepository> traccarRepositoryProvider;

  public ShiftsEndViewModel_Factory(Provider<TraccarRepository> traccarRepositoryProvider) {
    this.traccarRepositoryProvider = traccarRepositoryProvider;
  }

  @Override
  public ShiftsEndViewModel get() {
    // Each call produces a new view model; a provider exception propagates before construction.
    return newInstance(traccarRepositoryProvider.get());
  }

  public static ShiftsEndViewModel_Factory create(
      Provider<TraccarRepository> traccarRepositoryProvider) {
    return new ShiftsEndViewModel_Factory(traccarRepositoryProvider);
  }

  public static ShiftsEndViewModel newInstance(TraccarRepository traccarRepository) {
    // Direct construction path when a repository is already at hand.
    return new ShiftsEndViewModel(traccarRepository);
  }
}
