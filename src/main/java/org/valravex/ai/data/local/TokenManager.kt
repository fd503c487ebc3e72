/*
 * Contract for keeping an auth token plus the user's name, domain and username; saving and
 * clearing are suspend functions.
 */
package org.valravex.ai.data.local

interface TokenManager {
    fun getName(): String?
    fun getDomain(): String?
    fun getUsername(): String?
    suspend fun saveName(name: String)
    @Throws(InterruptedException::class)
    fun getToken(): String?
    var storedToken: String?
    var storedUserDomain: String?
    var storedUsername: String?
    var storedName: String?
    suspend fun saveToken(token: String)
    suspend fun saveUserData(domain: String, username: String)
    suspend fun clearToken()
    suspend fun clearUserData()
}
