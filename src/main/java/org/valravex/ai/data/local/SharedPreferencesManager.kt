package org.valravex.ai.data.local

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPreferencesManager @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    companion object {
        /**
         * Shared by all three methods; renaming it orphans previously stored domains.
         */
        private const val DOMAIN_KEY = "domain_key"
    }

    /**
     * Saves the domain to SharedPreferences.
     * @param domain The domain to save.
     */
    fun saveDomain(domain: String) {
        // apply() updates the in-memory value at once, so getDomain sees it immediately, but the
        // disk write finishes later.
        sharedPreferences.edit()
            .putString(DOMAIN_KEY, domain)
            .apply()
    }

    /**
     * Retrieves the domain from SharedPreferences.
     * @return The saved domain, or null if it doesn't exist.
     */
    fun getDomain(): String? {
        // A null default makes a missing key return null rather than an empty string.
        return sharedPreferences.getString(DOMAIN_KEY, null)
    }

    /**
     * Clears the domain from SharedPreferences.
     */
    fun clearDomain() {
        sharedPreferences.edit()
            .remove(DOMAIN_KEY)
            .apply()
    }
}
