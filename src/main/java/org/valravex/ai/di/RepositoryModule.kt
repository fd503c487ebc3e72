/*
 * Tells Hilt to supply TraccarRepository as one app-wide TraccarRepositoryImp instance built from
 * the TracCarService that NetworkModule provides.
 */
package org.valravex.ai.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.valravex.ai.data.remote.network.TracCarService
import org.valravex.ai.data.repository.TraccarRepository
import org.valravex.ai.data.repository.TraccarRepositoryImp

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    //we need to inject tracCarService here.
    @Provides
    @Singleton
    fun providePrayerRepo(traccarRepository: TracCarService): TraccarRepository {
        // Callers that inject TraccarRepository receive this instance.
        return TraccarRepositoryImp(traccarRepository)
    }
}
