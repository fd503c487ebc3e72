/*
 * Gives Hilt singleton bindings for TokenManagerImp and SharedPreferencesManager, both built from
 * the application context, which outlives any activity. SharedPreferencesManager wraps one private
 * preferences file.
 */
package org.valravex.ai.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.valravex.ai.data.local.SharedPreferencesManager
import org.valravex.ai.data.local.TokenManagerImp

@Module
@InstallIn(SingletonComponent::class)
object SharedPreferencesModule {
    /**
     * Although the method name mentions a data store, it returns a TokenManagerImp built from the
     * context.
     */
    @Provides
    @Singleton
    fun provideDataStorePreferences(
        @ApplicationContext context: Context
    ): TokenManagerImp {
        return TokenManagerImp(context)
    }

    // Provide standard SharedPreferences instance
    @Provides
    @Singleton
    fun provideSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        // The file is named "your_pref", and MODE_PRIVATE keeps it readable only by this app.
        return context.getSharedPreferences("your_pref", Context.MODE_PRIVATE)
    }


    @Provides
    @Singleton
    fun provideSharedPreferencesManager(sharedPreferences: SharedPreferences): SharedPreferencesManager {
        return SharedPreferencesManager(sharedPreferences)
    }

}
