/*
 * Gives repositories one helper, wrap, which runs a Retrofit call, returns the body on a 2xx
 * status and turns every failure into an exception. handleErrorResponse maps error statuses to
 * UserException subclasses. Anything thrown inside the try, including those, then passes through
 * networkExceptionStatusCode, which remaps only HttpException and passes every other exception
 * back unchanged.
 */
package org.valravex.ai.data.repository

import android.content.res.Resources
import android.util.Log

import io.ktor.http.HttpStatusCode

import org.valravex.ai.data.remote.network.InternalServerErrorException
import org.valravex.ai.data.remote.network.NoContentException
import org.valravex.ai.data.remote.network.UnauthorizedException
import org.valravex.ai.data.remote.network.UnknownException
import org.valravex.ai.data.remote.network.UnprocessableEntityException
import org.valravex.ai.data.remote.network.YouAreCurrentlyLoggedInException

import retrofit2.HttpException
import retrofit2.Response

/**
 * Base repository for all other repositories
 */
abstract class BaseRepository {
    /**
     * Example: a 401 response reaches handleErrorResponse, which throws UnauthorizedException. The
     * catch logs it and rethrows it as is, because it is not an HttpException.
     */
    protected suspend fun <T> wrap(function: suspend () -> Response<T>): T {
        try {
            val response = function.invoke()
            if (response.isSuccessful) {
                Log.d("Tag", "Repository done correctly")
                // A 2xx response with a null body, such as an empty 204, surfaces as
                // Resources.NotFoundException rather than being returned.
                return response.body() ?: throw Resources.NotFoundException()
            } else {
                return handleErrorResponse(response)
            }
        } catch (exception: Exception) {
            Log.e("Tag", "Response Error: ${exception.message}")
            throw networkExceptionStatusCode(exception)
        }
    }

    private fun <T> handleErrorResponse(response: Response<T>): T {
        // Typed to return T only so wrap can return it, since every branch throws. An unlisted
        // code such as 400 becomes a plain Exception carrying the HTTP reason phrase.
        throw when (response.code()) {
            HttpStatusCode.Unauthorized.value -> UnauthorizedException()
            HttpStatusCode.NoContent.value -> NoContentException()
            HttpStatusCode.UnprocessableEntity.value -> UnprocessableEntityException()
            HttpStatusCode.Forbidden.value -> YouAreCurrentlyLoggedInException()
            HttpStatusCode.InternalServerError.value -> InternalServerErrorException()
            HttpStatusCode.NotFound.value -> UnknownException()
            else -> Exception(
                "Repository failed with response: ${response.message()}"
            )
        }
    }

    private fun networkExceptionStatusCode(e: Exception): Exception {
        // Only HttpException carries a status code here, so other exceptions keep their type.
        if (e !is HttpException) return e

        return when (val code = e.code()) {
            HttpStatusCode.UnprocessableEntity.value -> UnprocessableEntityException()
            HttpStatusCode.Unauthorized.value -> UnauthorizedException()
            HttpStatusCode.Forbidden.value -> YouAreCurrentlyLoggedInException()
            HttpStatusCode.NotFound.value -> UnknownException()
            HttpStatusCode.InternalServerError.value -> InternalServerErrorException()
            HttpStatusCode.NoContent.value -> NoContentException()
            else -> Exception("Unhandled HTTP status code: $code")
        }
    }
}
