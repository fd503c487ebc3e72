/*
 * Builds the app's single network stack for Hilt. Retrofit gets a fixed base URL, Gson conversion
 * and an OkHttp client that runs a header-logging interceptor and then HeaderInterceptor.
 * TracCarService is created from that Retrofit instance, so every service call gets the tenant,
 * JSON and bearer-token headers. The token and domain are read from TokenManagerImp and
 * SharedPreferencesManager on every request, so later changes apply without rebuilding the client.
 */
package org.valravex.ai.di

import android.util.Log
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.valravex.ai.data.local.SharedPreferencesManager
import org.valravex.ai.data.local.TokenManagerImp
import org.valravex.ai.data.remote.network.TracCarService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    private const val BASE_URL = "https://backend.example/rest/"

    @Provides
    @Singleton
    fun provideRetrofitBuilder( client: OkHttpClient,gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder().
        baseUrl(BASE_URL).
        client(client).
        addConverterFactory(gsonConverterFactory).
            build()

    }


    /**
     * Application interceptors run in the order they are added, so the logger sees each request
     * before HeaderInterceptor adds its headers.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: HeaderInterceptor
    ): OkHttpClient = OkHttpClient.Builder().
                                addInterceptor(loggingInterceptor).
                                addInterceptor(headerInterceptor).
                                build()


    @Provides
    @Singleton
    fun provideLoggingInterceptor():  HttpLoggingInterceptor{
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // HEADERS logs request and response lines with their headers but never bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        // Masks the Authorization header's value in log output wherever that header is present.
        httpLoggingInterceptor.redactHeader("Authorization")
        return httpLoggingInterceptor
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory():  GsonConverterFactory{
        return GsonConverterFactory.create()
    }


    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): TracCarService{
        // Retrofit generates the TracCarService implementation from the interface's annotations.
        return retrofit.create(TracCarService::class.java)
    }

    @Provides
    @Singleton
    fun provideHeaderInterceptor(tokenManagerImp: TokenManagerImp, sharedPreferencesManager: SharedPreferencesManager): HeaderInterceptor {
        return HeaderInterceptor(tokenManagerImp, sharedPreferencesManager)
    }

    // Custom interceptor class
    class HeaderInterceptor @Inject constructor(
        private val tokenManagerImp: TokenManagerImp,
        private val sharedPreferencesManager: SharedPreferencesManager
    ) : Interceptor {
        /**
         * Each outgoing request is rebuilt, and header() replaces any existing header with the
         * same name. For example, a stored domain "acme" gives "x-company: acme.tenant.example".
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            Log.d("HeaderInterceptor", "domain: ${sharedPreferencesManager.getDomain()}")
            return chain.proceed(
                request.newBuilder()
                    .header("x-company", "${sharedPreferencesManager.getDomain()}.tenant.example")
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .header("X-App-Client", "android")
                    .header("Authorization", "Bearer ${tokenManagerImp.getToken()}")
                    .build()
            )
        }
    }
}
