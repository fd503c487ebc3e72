/*
 * Tests the settings screen reached from home's toolbar. A user who may not change settings sees
 * the stored server values disabled and can log out. A permitted edit survives going back to home.
 * The shared openSettings helper returns both the activity and the settings fragment for direct
 * preference checks.
 */
package org.valravex.ai

import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.valravex.ai.presentation.main_fragment.MainFragment

class SettingsTest : AppTest() {

    /** Starts the app, waits until home stored [interval], checks the toolbar opens status, then opens the settings from it. */
    private fun openSettings(interval: String): Pair<MainActivity, MainFragment> {
        // With fine location already held, the launch goes to home rather than to the
        // enable-location screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = launch().get()
        waitUntil { destination(activity) == R.id.homeFragment && settings().getString("interval", null) == interval }
        val menu = activity.requireViewById<MaterialToolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(R.id.status, 0)
        assertEquals(StatusActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        menu.performIdentifierAction(R.id.settings, 0)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment
        // The nav host's primary navigation fragment is the destination on screen, so this waits
        // for navigation to settings to finish.
        waitUntil { host.childFragmentManager.primaryNavigationFragment is MainFragment }
        return activity to host.childFragmentManager.primaryNavigationFragment as MainFragment
    }

    @Test
    fun settingsShowStoredValuesReadOnlyAndLogoutOpensLogin() {
        val token = signedIn("noshift") // may not change its settings
        val (activity, screen) = openSettings("120")

        assertEquals("noshift", screen.findPreference<EditTextPreference>("id")!!.text)
        assertEquals("https://fleet-api.example", screen.findPreference<EditTextPreference>("url")!!.text)
        assertEquals("low", screen.findPreference<ListPreference>("accuracy")!!.value)
        assertEquals("120", screen.findPreference<EditTextPreference>("interval")!!.text)
        assertEquals("200", screen.findPreference<EditTextPreference>("distance")!!.text)
        assertEquals("90", screen.findPreference<EditTextPreference>("angle")!!.text)
        assertFalse(screen.findPreference<TwoStatePreference>("buffer")!!.isChecked)
        assertTrue(screen.findPreference<TwoStatePreference>("wakelock")!!.isChecked)
        // These are the same eight keys MainFragment toggles; each key is used as the assertion
        // message, so a failure names the key.
        for (key in listOf("id", "url", "accuracy", "interval", "distance", "angle", "buffer", "wakelock")) {
            assertFalse(key, screen.findPreference<Preference>(key)!!.isEnabled)
        }

        screen.findPreference<Preference>("logout")!!.performClick()
        waitUntil { destination(activity) == R.id.loginFragment }
        assertFalse(backend.hasSession(token))
        assertNull(storedDomain())
    }

    @Test
    fun permittedEditOutlivesReturningHome() {
        signedIn("driver") // may change its settings
        val (activity, screen) = openSettings("30")
        val interval = screen.findPreference<EditTextPreference>("interval")!!
        // The enabled state is set from the view model's state collector, so it may lag behind the
        // screen opening.
        waitUntil { interval.isEnabled }
        // Setting the text saves it to the default SharedPreferences under interval.
        interval.text = "45"

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { destination(activity) == R.id.homeFragment && activity.findViewById<MaterialToolbar>(R.id.toolbar) != null }
        // The test expects home, on return, to leave the user's 45 in place rather than restore
        // the server's 30.
        assertEquals("45", settings().getString("interval", null))
    }
}
