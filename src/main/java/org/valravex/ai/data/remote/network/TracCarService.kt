/*
 * Declares the Retrofit endpoints for login, logout, fleet tracking parameters, permissions, the
 * user's shift and token checking. Each is a suspend call that returns the raw Response, which is
 * the shape BaseRepository.wrap accepts, so the status code is checked before the body is read.
 * The paths have no leading slash, so Retrofit resolves them against the path of its configured
 * base URL.
 */
package org.valravex.ai.data.remote.network

import org.valravex.ai.data.remote.model.LoginRequest
import org.valravex.ai.data.remote.model.LoginResponse
import org.valravex.ai.data.remote.model.Permissions
import org.valravex.ai.data.remote.model.Shift
import org.valravex.ai.data.remote.model.TrackingParameters

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface TracCarService {
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("fleet-login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    @GET("nextcloud/fleet/tracking-parameters")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun getTrackingParameters(): Response<TrackingParameters>

    @GET("nextcloud/fleet/permissions")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun getPermissions(): Response<Permissions>

    @GET("shift/my-shift")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun getShifts(): Response<Shift>

    @GET("user/check-token")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun getCheckToken(): Response<Any>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("logout")
    suspend fun logout(): Response<Any>
}
