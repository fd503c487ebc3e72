package org.valravex.ai

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import fleetstub.FleetBackend
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import org.junit.After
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
    fun resetBackend() {
        backend.reset()
    }

    /**
     * DataStore keeps one instance per process, so what a test stored is cleared after it. Edits
     * the app launched on the main thread must finish first: the clearing waits behind them on
     * another thread while the main looper runs.
     */
    @After
    fun clearStoredSession() {
        val cleared = AtomicBoolean()
        thread { runBlocking { TokenManagerImp(app).clearUserData() }; cleared.set(true) }
        waitUntil { cleared.get() }
    }

    protected fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Runs the main thread's work until [condition] holds; network calls run on their own threads. */
    protected fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "condition not reached in time" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    protected fun destination(activity: MainActivity): Int? =
        activity.findNavController(R.id.fragment_host).currentDestination?.id

    protected fun settings() = PreferenceManager.getDefaultSharedPreferences(app)

    /** A user who signed in earlier: the domain, token and user data the login stores. */
    protected fun signedIn(username: String, company: String = "acme"): String {
        val token = backend.openSession(company, username)
        app.getSharedPreferences("your_pref", Context.MODE_PRIVATE).edit().putString("domain_key", company).commit()
        runBlocking {
            val tokens = TokenManagerImp(app)
            tokens.saveUserData(company, username)
            tokens.saveToken(token)
        }
        return token
    }
}
