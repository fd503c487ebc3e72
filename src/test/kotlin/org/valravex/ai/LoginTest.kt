/*
 * Tests the login screen from a start with no stored session. It covers valid credentials, field
 * validation, server refusals, and the force-login prompt shown when the user already has a
 * session. Each test types into the three fields and clicks through the login helper. It then
 * waits for what the app shows (a destination, a toast, a field error or a dialog), because
 * network calls finish on other threads.
 */
package org.valravex.ai

import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.valravex.ai.data.local.TokenManagerImp

class LoginTest : AppTest() {

    /**
     * No session is stored first, so the app's start ends on the login destination.
     */
    private fun loginScreen(): MainActivity {
        val activity = launch().get()
        waitUntil { destination(activity) == R.id.loginFragment }
        return activity
    }

    private fun login(activity: MainActivity, domain: String, username: String, password: String) {
        activity.requireViewById<EditText>(R.id.domainEditText).setText(domain)
        activity.requireViewById<EditText>(R.id.usernameEditText).setText(username)
        activity.requireViewById<EditText>(R.id.passwordEditText).setText(password)
        activity.requireViewById<Button>(R.id.loginButton).performClick()
    }

    /**
     * Returns null when the field shows no error.
     */
    private fun error(activity: MainActivity, layout: Int) =
        activity.requireViewById<TextInputLayout>(layout).error?.toString()

    @Test
    fun loginStoresSessionStopsTrackingAndOpensEnableLocation() {
        // Stores status as true first; with it set, the test expects a successful login to stop
        // TrackingService.
        settings().edit().putBoolean("status", true).commit()
        val activity = loginScreen()

        login(activity, "acme", "driver", "drive1234")

        waitUntil { destination(activity) == R.id.enableLocationFragment }
        assertEquals("Login successful!", ShadowToast.getTextOfLatestToast())
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        val tokens = TokenManagerImp(app)
        // The token and name may still be unwritten when the destination changes, so the test
        // waits for both before checking them.
        waitUntil { tokens.getToken() != null && tokens.getName() != null }
        assertTrue(backend.hasSession(tokens.getToken()))
        assertEquals("Dana Driver", tokens.getName())
        assertEquals("acme", storedDomain())
    }

    @Test
    fun invalidInputsShowFieldErrorsAndSendNothing() {
        val activity = loginScreen()

        // A domain of one space counts as empty, and "short" has 5 characters, under the minimum
        // of 8.
        login(activity, " ", "", "short")
        assertEquals("Domain cannot be empty", error(activity, R.id.domainTextInputLayout))
        assertEquals("Username cannot be empty", error(activity, R.id.usernameTextInputLayout))
        assertEquals("Password must be at least 8 characters long", error(activity, R.id.passwordTextInputLayout))

        // An empty password gets the emptiness message rather than the length one, and the now
        // valid domain loses its error.
        login(activity, "acme", "driver", "")
        assertNull(error(activity, R.id.domainTextInputLayout))
        assertEquals("Password cannot be empty", error(activity, R.id.passwordTextInputLayout))
        assertEquals(R.id.loginFragment, destination(activity))
    }

    @Test
    fun serverRefusalsShowTheirMessagesAndClearTheDomain() {
        val activity = loginScreen()
        val refusals = listOf(
            Triple("acme", "drive9999", "Please check your username and password"),
            Triple("nowhere", "drive1234", "Please check domain and try again."),
        )
        // Each refusal waits for its own toast text, which differs from the previous one, so a
        // stale toast cannot end the wait.
        for ((domain, password, message) in refusals) {
            login(activity, domain, "driver", password)
            waitUntil { ShadowToast.getTextOfLatestToast() == message }
            assertNull(storedDomain())
        }
        // A user whose device is missing from the company's data makes the server fail.
        synchronized(backend) {
            backend.data().getAsJsonObject("companies").getAsJsonObject("acme")
                .getAsJsonObject("devices").remove("acme-van-01")
        }
        login(activity, "acme", "driver", "drive1234")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Internal server error. Please try again later." }
        assertEquals(R.id.loginFragment, destination(activity))
    }

    @Test
    fun openSessionAsksToForceLoginAndYesLogsInAgain() {
        // An open session for the same user is what makes the server ask for a forced login.
        val oldToken = backend.openSession("acme", "driver")
        val activity = loginScreen()

        login(activity, "acme", "driver", "drive1234")

        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Do you want to force login?", dialog.findViewById<TextView>(android.R.id.message)?.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { destination(activity) == R.id.enableLocationFragment }
        // Forcing the login ends the earlier session, and the token stored afterwards is a live
        // one.
        assertFalse(backend.hasSession(oldToken))
        val tokens = TokenManagerImp(app)
        waitUntil { tokens.getToken() != null }
        assertTrue(backend.hasSession(tokens.getToken()))
    }
}
