/*
 * Thrown by BaseRepository for HTTP 422, asking the caller to check the request.
 */
package org.valravex.ai.data.remote.network

class UnprocessableEntityException : UserException("Unprocessable entity. Please check your request.")
