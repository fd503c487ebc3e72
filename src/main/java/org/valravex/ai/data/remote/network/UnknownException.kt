/*
 * Thrown by BaseRepository for HTTP 404, and ErrorHandler maps it to Unknown.
 */
package org.valravex.ai.data.remote.network

class UnknownException : UserException("An unknown error occurred.")
