/*
 * Runs the launcher shortcut actions, read in file order from xml/shortcuts, through
 * ShortcutActivity. It checks their effect on the "status" setting, on TrackingService, and on the
 * position recorded for device "sos-dev". A second test sends BOOT_COMPLETED, first with status
 * off and then on, and expects a service start only in the second case.
 */
package org.valravex.ai

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

class ShortcutTest : AppTest() {

    /** The actions of the launcher shortcuts of xml/shortcuts: start, stop, sos. */
    private fun shortcuts(): List<String> {
        val xml = app.resources.getXml(R.xml.shortcuts)
        // generateSequence stops at the first null, which END_DOCUMENT is mapped to. The filter
        // keeps only intent start tags, and the action is read from the android namespace.
        return generateSequence { xml.next().takeIf { it != XmlPullParser.END_DOCUMENT } }
            .filter { it == XmlPullParser.START_TAG && xml.name == "intent" }
            .map { xml.getAttributeValue("http://schemas.android.com/apk/res/android", "action") }.toList()
    }

    /**
     * setup runs create, start and resume, and the activity must have called finish by then.
     */
    private fun run(action: String) =
        assertTrue(Robolectric.buildActivity(ShortcutActivity::class.java, Intent(action)).setup().get().isFinishing)

    @Test
    fun shortcutsStartAndStopTrackingAndSendSos() {
        // Destructuring takes the first three actions in file order; fewer than three throws.
        val (start, stop, sos) = shortcuts()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        settings().edit().putString("url", "https://fleet-api.example").putString("id", "sos-dev").commit()

        run(start)
        assertTrue(settings().getBoolean("status", false))
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        run(stop)
        assertFalse(settings().getBoolean("status", true))
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStoppedService.component?.className)

        // The last known GPS location supplies the SOS fix, so the recorded lat is "48.5".
        shadowOf(app.getSystemService(LocationManager::class.java))
            .setLastKnownLocation(GPS_PROVIDER, Location(GPS_PROVIDER).apply { latitude = 48.5; longitude = 11.5 })
        run(sos)
        // The SOS position is sent asynchronously, so the test polls until it has been recorded.
        waitUntil { backend.positions("sos-dev").isNotEmpty() }
        assertEquals(listOf("48.5", "sos"), backend.positions("sos-dev")[0].let { listOf(it["lat"], it["alarm"]) })
    }

    @Test
    fun bootStartsServiceOnlyWhenStatusIsOn() {
        // nextStartedService consumes each intent, so the true pass sees only the start caused by
        // its own broadcast.
        for (status in listOf(false, true)) {
            settings().edit().putBoolean("status", status).commit()
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            // Idling runs the queued broadcast delivery on the main looper before the check.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(status, shadowOf(app).nextStartedService?.component?.className == TrackingService::class.java.name)
        }
    }
}
