/*
 * Implements TraccarRepository by forwarding each call to the injected TracCarService, running
 * each service call inside BaseRepository's wrap and returning its result.
 */
package org.valravex.ai.data.repository

import javax.inject.Inject
import org.valravex.ai.data.remote.model.LoginRequest
import org.valravex.ai.data.remote.model.LoginResponse
import org.valravex.ai.data.remote.model.Permissions
import org.valravex.ai.data.remote.model.Shift
import org.valravex.ai.data.remote.model.TrackingParameters
import org.valravex.ai.data.remote.network.TracCarService

class TraccarRepositoryImp @Inject constructor(private val traccarService: TracCarService): BaseRepository(), TraccarRepository {
    override suspend fun login(xCompany: String, username: String, password: String, force: Boolean): LoginResponse {
        // The request always carries the literal platform value "ios" and passes the caller's
        // force flag through, with the company first given as xCompany and then placed third in
        // LoginRequest's argument order.
        return wrap { traccarService.login( LoginRequest(username, password, xCompany, "ios", force)) }
    }

    override suspend fun logout(): Any {
        return wrap { traccarService.logout() }
    }

    override suspend fun checkToken(): Any {
        return wrap { traccarService.getCheckToken() }
    }

    override suspend fun getTrackingParameters(): TrackingParameters {
        return wrap { traccarService.getTrackingParameters() }
    }

    override suspend fun getPermissions(): Permissions {
        return wrap { traccarService.getPermissions() }
    }

    override suspend fun getShifts(): Shift {
        return wrap { traccarService.getShifts() }
    }
}
