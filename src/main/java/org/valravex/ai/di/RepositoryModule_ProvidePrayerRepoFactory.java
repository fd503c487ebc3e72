/*
 * Dagger factory that supplies TraccarRepository by passing a TracCarService from its provider to
 * RepositoryModule.INSTANCE.providePrayerRepo. The field traccarRepositoryProvider is typed as a
 * provider of TracCarService, and it feeds the static method's single parameter.
 */
package org.valravex.ai.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valravex.ai.data.remote.network.TracCarService;
import org.valravex.ai.data.repository.TraccarRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidePrayerRepoFactory implements Factory<TraccarRepository> {
  private final Provider<TracCarService> traccarRepositoryProvider;

  public RepositoryModule_ProvidePrayerRepoFactory(
      Provider<TracCarService> traccarRepositoryProvider) {
    this.traccarRepositoryProvider = traccarRepositoryProvider;
  }

  @Override
  public TraccarRepository get() {
    // The service is resolved on every call, and a repository is then built from it by the module
    // method.
    return providePrayerRepo(traccarRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidePrayerRepoFactory create(
      Provider<TracCarService> traccarRepositoryProvider) {
    return new RepositoryModule_ProvidePrayerRepoFactory(traccarRepositoryProvider);
  }

  public static TraccarRepository providePrayerRepo(TracCarService traccarRepository) {
    // checkNotNullFromProvides makes a null repository from the module throw NullPointerException
    // rather than reach the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePrayerRepo(traccarRepository));
  }
}
