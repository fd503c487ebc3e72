package org.valravex.ai.data.local

/**
 * Suspend members need a coroutine; the plain getters and setters do not.
 */
interface TokenManager {
    fun getName(): String?
    fun getDomain(): String?
    fun getUsername(): String?
    suspend fun saveName(name: String?)
    /**
     * Declared so Java callers must handle InterruptedException from getToken.
     */
    @Throws(InterruptedException::class)
    fun getToken(): String?
    fun getStoredToken(): String?
    fun getStoredUserDomain(): String?
    fun getStoredUsername(): String?
    fun getStoredName(): String?
    fun setStoredName(name: String?)
    fun setStoredUsername(name: String?)
    fun setStoredUserDomain(domain: String?)
    fun setStoredToken(token: String?)
    suspend fun saveToken(token: String?)
    suspend fun saveUserData(domain: String?, username: String?)
    suspend fun clearToken()
    suspend fun clearUserData()
}
