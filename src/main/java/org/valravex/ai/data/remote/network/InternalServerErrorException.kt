/*
 * Thrown by BaseRepository for HTTP 500, with a retry-later message.
 */
package org.valravex.ai.data.remote.network

class InternalServerErrorException : UserException("Internal server error. Please try again later.")
