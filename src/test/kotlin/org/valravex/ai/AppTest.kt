package org.valravex.ai

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import fleetstub.FleetBackend
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.valravex.ai.data.local.TokenManagerImp

/**
 * Starts the app as its launcher does, against the backend stand-in of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    protected val backend: FleetBackend = FleetBackend.start()
    protected val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetState() {
        backend.reset()
        // The app keeps one DataStore per process; each test gets its own, in its own app data
        // directory, so no edit an earlier test left unfinished holds this one up.
        val delegate = TokenManagerImp::class.java.getDeclaredField("preferencesDataStore\$delegate")
            .apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }

    protected fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Runs the main thread's work until [condition] holds; network calls run on their own threads. */
    protected fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not reached in time" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    protected fun destination(activity: MainActivity): Int? =
        activity.findNavController(R.id.fragment_host).currentDestination?.id

    protected fun settings() = PreferenceManager.getDefaultSharedPreferences(app)

    /** The domain the app keeps in its own SharedPreferences. */
    protected fun storedDomain(): String? = domains().getString("domain_key", null)

    protected fun storeDomain(domain: String) = domains().edit().putString("domain_key", domain).commit()

    private fun domains() = app.getSharedPreferences("your_pref", Context.MODE_PRIVATE)

    /** A user who signed in earlier: the domain, token and user data the login stores. */
    protected fun signedIn(username: String, company: String = "acme"): String {
        val token = backend.openSession(company, username)
        storeDomain(company)
        runBlocking {
            val tokens = TokenManagerImp(app)
            tokens.saveUserData(company, username)
            tokens.saveToken(token)
        }
        return token
    }
}
