/*
 * Open base for the user-facing exceptions, and ErrorHandler.fromUserException accepts any
 * subclass.
 */
package org.valravex.ai.data.remote.network

open class UserException(message: String? = null) : Exception(message)
