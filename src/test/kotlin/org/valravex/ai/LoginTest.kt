package org.valravex.ai

import android.widget.Button
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.valravex.ai.data.local.TokenManagerImp

class LoginTest : AppTest() {

    private fun login(activity: MainActivity, domain: String, username: String, password: String) {
        activity.requireViewById<EditText>(R.id.domainEditText).setText(domain)
        activity.requireViewById<EditText>(R.id.usernameEditText).setText(username)
        activity.requireViewById<EditText>(R.id.passwordEditText).setText(password)
        activity.requireViewById<Button>(R.id.loginButton).performClick()
    }

    @Test
    fun loginStoresSessionAndOpensEnableLocation() {
        val activity = launch().get()
        waitUntil { destination(activity) == R.id.loginFragment }

        login(activity, "acme", "driver", "drive1234")

        waitUntil { destination(activity) == R.id.enableLocationFragment }
        assertEquals("Login successful!", ShadowToast.getTextOfLatestToast())
        val tokens = TokenManagerImp(app)
        waitUntil { tokens.getToken() != null && tokens.getName() != null }
        assertTrue(backend.hasSession(tokens.getToken()))
        assertEquals("acme", app.getSharedPreferences("your_pref", 0).getString("domain_key", null))
    }
}
