/*
 * Thrown by BaseRepository for HTTP 401, asking the user to log in again.
 */
package org.valravex.ai.data.remote.network

class UnauthorizedException : UserException("Authentication failed. Please log in again.")
