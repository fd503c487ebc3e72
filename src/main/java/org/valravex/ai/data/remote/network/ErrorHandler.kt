/*
 * Maps the UserException subclasses that BaseRepository throws onto a closed set of error states,
 * so callers can match them exhaustively with when.
 */
package org.valravex.ai.data.remote.network

sealed interface ErrorHandler {
    data object Unauthorized : ErrorHandler
    data object UnprocessableEntity : ErrorHandler
    data object YouAreCurrentlyLoggedIn : ErrorHandler
    data object Unknown : ErrorHandler
    data object InternalServerError : ErrorHandler
    data object NoContent : ErrorHandler

    companion object {
        /**
         * Matches on the concrete type. UnknownException, a plain UserException and any other
         * subclass all fall through to Unknown.
         */
        fun fromUserException(userException: UserException): ErrorHandler = when (userException) {
            is YouAreCurrentlyLoggedInException -> YouAreCurrentlyLoggedIn
            is UnauthorizedException -> Unauthorized
            is UnprocessableEntityException -> UnprocessableEntity
            is InternalServerErrorException -> InternalServerError
            is NoContentException -> NoContent
            else -> Unknown
        }
    }
}
