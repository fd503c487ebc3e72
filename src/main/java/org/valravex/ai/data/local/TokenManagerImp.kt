/*
 * Stores the access token, user domain, username and name as string entries in a Preferences
 * DataStore file. Save and clear methods suspend, set the matching field to null, then edit the
 * store. Getters block the calling thread with runBlocking until the store's first emission, copy
 * the read value into the field and return it. So each field holds what its getter last read, not
 * what was last saved.
 */
package org.valravex.ai.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class TokenManagerImp @Inject constructor(context: Context) : TokenManager {

    /**
     * The delegate sits in the companion, so all instances share one DataStore for the file rather
     * than opening it again per instance.
     */
    private val prefDataStore: DataStore<Preferences> = context.preferencesDataStore

    /**
     * These fields are never read inside this class; only getters fill them, and saves and clears
     * reset them to null.
     */
    override var storedToken: String? = null
    override var storedUserDomain: String? = null
    override var storedUsername: String? = null
    override var storedName: String? = null
    companion object {
        private const val PREFERENCES_FILE_NAME = "traccar"

        internal val KEY_ACCESS_TOKEN = stringPreferencesKey("access_token")
        internal val KEY_USER_DOMAIN = stringPreferencesKey("user_domain")
        internal val KEY_USERNAME = stringPreferencesKey("username")
        internal val KEY_NAME = stringPreferencesKey("name")

        // Extension property for DataStore instance
        private val Context.preferencesDataStore: DataStore<Preferences> by preferencesDataStore(
            name = PREFERENCES_FILE_NAME
        )
    }

    override suspend fun saveToken(token: String) {
        storedToken = null
        prefDataStore.edit {
            it[KEY_ACCESS_TOKEN] = token
        }
    }

    override suspend fun saveName(name: String) {
        storedName = null
        prefDataStore.edit {
            it[KEY_NAME] = name
        }
    }

    override fun getName(): String? {
        // first() takes the current snapshot and stops collecting; runBlocking makes the caller
        // wait for that disk read.
        return runBlocking {
            storedName = prefDataStore.data.map {
                it[KEY_NAME]
            }.first()
            return@runBlocking storedName
        }
    }

    @Throws(InterruptedException::class)
    override fun getToken(): String? {
        return runBlocking {
            storedToken = prefDataStore.data.map {
                it[KEY_ACCESS_TOKEN]
            }.first()
            return@runBlocking storedToken
        }
    }

    override suspend fun clearToken() {
        storedToken = null
        prefDataStore.edit {
            // After removal the key is absent, so getToken returns null until saveToken runs
            // again.
            it.remove(KEY_ACCESS_TOKEN)
        }
    }

    override suspend fun saveUserData(domain: String, username: String) {
        storedUserDomain = null
        storedUsername = null
        // Both keys are written in one edit transaction, so a reader sees either both new values
        // or neither.
        prefDataStore.edit {
            it[KEY_USER_DOMAIN] = domain
            it[KEY_USERNAME] = username
        }
    }

    override suspend fun clearUserData() {
        storedUserDomain = null
        storedUsername = null
        prefDataStore.edit {
            // Removing keys that are not present leaves the store unchanged.
            it.remove(KEY_USER_DOMAIN)
            it.remove(KEY_USERNAME)
        }
    }

    override fun getDomain(): String? {
        return runBlocking {
            storedUserDomain = prefDataStore.data.map {
                it[KEY_USER_DOMAIN]
            }.first()
            return@runBlocking storedUserDomain
        }

    }

    override fun getUsername(): String? {
        return runBlocking {
            storedUsername = prefDataStore.data.map {
                it[KEY_USERNAME]
            }.first()
            return@runBlocking storedUsername
        }
    }
}
