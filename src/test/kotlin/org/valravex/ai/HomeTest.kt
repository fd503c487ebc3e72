/*
 * Checks that home, for a signed-in user who already holds fine location, writes the server's
 * tracking parameters into the default SharedPreferences.
 */
package org.valravex.ai

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    @Test
    fun homeStoresServerParametersAndOpensShiftsForAutomaticTracking() {
        // globex's driver has automatic tracking and no shift, so the shifts screen stays open.
        signedIn("driver", company = "globex")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = launch().get()
        waitUntil { destination(activity) == R.id.trackingStoppedFragment }
        // Reaching the destination does not mean the values are stored yet, so the test also waits
        // for interval before reading the others.
        waitUntil { settings().getString("interval", null) == "15" }
        val stored = settings().all
        assertEquals("https://fleet-api.example", stored["url"])
        assertEquals("driver", stored["id"])
        assertEquals("high", stored["accuracy"])
        assertEquals("25", stored["distance"])
        assertEquals("15", stored["angle"])
        assertEquals(false, stored["buffer"])
        assertEquals(false, stored["wakelock"])
    }
}
