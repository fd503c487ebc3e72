/*
 * Thrown by BaseRepository for HTTP 204, and ErrorHandler maps it to NoContent.
 */
package org.valravex.ai.data.remote.network

class NoContentException : UserException("No content")
