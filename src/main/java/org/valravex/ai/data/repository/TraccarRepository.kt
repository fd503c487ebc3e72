/*
 * Contract for the fleet backend calls, returning unwrapped models instead of Responses. login
 * takes the company, the credentials and a force flag, while logout and checkToken return untyped
 * results.
 */
package org.valravex.ai.data.repository

import org.valravex.ai.data.remote.model.LoginResponse
import org.valravex.ai.data.remote.model.Permissions
import org.valravex.ai.data.remote.model.Shift
import org.valravex.ai.data.remote.model.TrackingParameters

interface TraccarRepository {

    suspend fun login(xCompany: String, username: String, password: String, force: Boolean): LoginResponse

    suspend fun logout(): Any
    suspend fun getTrackingParameters(): TrackingParameters

    suspend fun getPermissions(): Permissions

    suspend fun getShifts(): Shift

    suspend fun checkToken(): Any

}
