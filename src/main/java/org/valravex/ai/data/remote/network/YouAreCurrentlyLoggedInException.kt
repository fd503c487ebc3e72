/*
 * Thrown by BaseRepository for HTTP 403 Forbidden, with a log-out-first message.
 */
package org.valravex.ai.data.remote.network

class YouAreCurrentlyLoggedInException : UserException("You are currently logged in. Please log out and try again.")
