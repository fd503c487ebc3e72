/*
 * Covers the home screen's tracking button, its gating on location services, permissions and
 * battery exemption, and TrackingService's filtering by interval, distance and angle while holding
 * a wake lock. It also checks offline buffering and the status message log. service() writes
 * settings and then creates the service directly through Robolectric. fix builds GPS locations
 * timed in whole seconds, so sent timestamps are small integers. home() signs in as "driver" and
 * waits until accuracy "high" has been stored.
 */
package org.valravex.ai

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.PowerManager
import android.provider.Settings
import android.widget.ImageButton
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowToast

class TrackingTest : AppTest() {

    /**
     * A getter, so each use fetches the location manager's shadow afresh.
     */
    private val locations get() = shadowOf(app.getSystemService(LocationManager::class.java))

    /** A GPS fix (high accuracy) taken [seconds] into the test. */
    private fun fix(lat: Double, lon: Double, seconds: Long, bearing: Float = 0f) = Location(GPS_PROVIDER).apply {
        latitude = lat; longitude = lon; this.bearing = bearing
        // Both clocks derive from the same seconds value, so a fix at 33 s is sent with timestamp
        // "33".
        time = seconds * 1000; elapsedRealtimeNanos = seconds * 1_000_000_000
    }

    private fun home(): MainActivity {
        signedIn("driver")
        val activity = launch().get()
        // driver's accuracy comes with the tracking parameters; the permissions may arrive first.
        waitUntil { destination(activity) == R.id.homeFragment && settings().getString("accuracy", null) == "high" }
        return activity
    }

    /**
     * Settings are committed before create, so the service sees them from the start.
     */
    private fun service(id: String, vararg more: Pair<String, Any>) = settings().edit().run {
        putString("url", "https://fleet-api.example"); putString("id", id); putString("accuracy", "high")
        // Booleans are stored as booleans and everything else as strings, so "interval" to 30 is
        // stored as "30". Pairs are applied after the defaults, so a "url" pair replaces the
        // default url.
        more.forEach { (k, v) -> if (v is Boolean) putBoolean(k, v) else putString(k, v.toString()) }
        commit()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // Only create is run; the controller is returned so that callers can reach the instance
        // and destroy it.
        Robolectric.buildService(TrackingService::class.java).create()
    }

    @Test
    fun homeButtonStartsServiceThatSendsPositionsThenStopsIt() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        val activity = home()
        val button = activity.requireViewById<ImageButton>(R.id.trackingButton)

        button.performClick()
        assertTrue(settings().getBoolean("status", false))
        assertEquals("Service is running...", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.tracking_start, shadowOf(button.drawable).createdFromResId)
        // The package is not exempt from battery optimizations here, so the first start asks for
        // an exemption.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(app).nextStartedActivity.action)
        // Robolectric does not run started services by itself, so one is built from the queued
        // start intent.
        Robolectric.buildService(TrackingService::class.java, shadowOf(app).nextStartedService).create()
        locations.simulateLocation(fix(52.5, 13.25, 1, 90f).apply { speed = 5f; altitude = 30.0; accuracy = 4f })
        waitUntil { backend.positions("driver").isNotEmpty() }
        // The record holds every value as a string, and timestamp "1" comes from the fix made at 1
        // s.
        assertEquals(mapOf("id" to "driver", "lat" to "52.5", "lon" to "13.25", "timestamp" to "1", "speed" to "5.0",
            "bearing" to "90.0", "altitude" to "30.0", "accuracy" to "4.0"), backend.positions("driver")[0])

        button.performClick()
        assertFalse(settings().getBoolean("status", true))
        assertEquals("Service is stopping...", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.tracking_stop, shadowOf(button.drawable).createdFromResId)
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
    }

    @Test
    fun buttonWaitsForLocationAndPermissionAndBatteryIsAskedOnceUnlessExempt() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        val activity = home()
        // With location services off, the click must neither set status nor queue a service start.
        locations.setLocationEnabled(false)
        activity.requireViewById<ImageButton>(R.id.trackingButton).performClick()
        assertFalse(settings().getBoolean("status", false))
        assertNull(shadowOf(app).peekNextStartedService())
        assertEquals("Please turn on location services", ShadowToast.getTextOfLatestToast())

        locations.setLocationEnabled(true)
        // With location on but fine location denied, the click leads to the enable-location screen
        // instead.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION)
        activity.requireViewById<ImageButton>(R.id.trackingButton).performClick()
        waitUntil { destination(activity) == R.id.enableLocationFragment }

        val power = shadowOf(app.getSystemService(PowerManager::class.java))
        power.setIgnoringBatteryOptimizations(app.packageName, true)
        // An exempt package gives false, meaning no request was made.
        assertFalse(BatteryOptimizationHelper().requestException(activity))
        power.setIgnoringBatteryOptimizations(app.packageName, false)
        // Without the exemption, only the first call asks: it gives true, and the second gives
        // false.
        assertEquals(listOf(true, false), List(2) { BatteryOptimizationHelper().requestException(activity) })
    }

    @Test
    fun positionGoesOnIntervalDistanceOrAngleWithWakeLockHeld() {
        // The settings are: send after 30 s, after 50 m, or after a 30 degree turn.
        val service = service("f", "interval" to 30, "distance" to 50, "angle" to 30, "wakelock" to true)
        val wakeLock = ShadowPowerManager.getLatestWakeLock()
        assertTrue(wakeLock.isHeld)
        // 11 m and 1 s after the first: kept back; then 111 m away, turned 40 degrees, 30 s later.
        listOf(fix(0.0, 0.0, 0), fix(0.0, 0.0001, 1), fix(0.0, 0.001, 2), fix(0.0, 0.001, 3, 40f),
            fix(0.0, 0.001, 33, 40f)).forEach { locations.simulateLocation(it) }
        waitUntil { backend.positions("f").any { it["timestamp"] == "33" } }
        // Traced: 0 is the first fix. Fix 1 (0.0001° of longitude, about 11 m, 1 s later) is held
        // back. Fix 2 (0.001°, about 111 m) passes the distance rule. Fix 3 turns from 0 to 40
        // degrees. Fix 33 comes 30 s after fix 3.
        assertEquals(listOf("0", "2", "3", "33"), backend.positions("f").map { it["timestamp"] })
        service.destroy()
        // Destroying the service must release the wake lock it held.
        assertFalse(wakeLock.isHeld)
    }

    @Test
    fun failedSendIsKeptWithBufferingAndDroppedWithout() {
        for (buffer in listOf(true, false)) {
            // The message list is shared across instances, so it is emptied before each pass waits
            // for "Send failed".
            StatusActivity.clearMessages()
            // The stand-in answers 404 under /rest/; then the url is mended as if the network came back.
            val service = service("$buffer", "interval" to 1, "buffer" to buffer, "url" to "https://fleet-api.example/rest/")
            locations.simulateLocation(fix(1.0, 1.0, 0))
            waitUntil { StatusActivity.messages.any { it.endsWith("Send failed") } }
            // The service's private url field is set by reflection on the running instance; this
            // throws if the field is renamed.
            TrackingService::class.java.getDeclaredField("url").apply { isAccessible = true }
                .set(service.get(), "https://fleet-api.example")
            locations.simulateLocation(fix(2.0, 2.0, 1))
            waitUntil { backend.positions("$buffer").any { it["lat"] == "2.0" } }
            // With buffering, the failed 1.0 position is sent before 2.0; without it, only 2.0
            // arrives. Using the device ids "true" and "false" keeps the two passes' records
            // apart.
            assertEquals(if (buffer) listOf("1.0", "2.0") else listOf("2.0"), backend.positions("$buffer").map { it["lat"] })
            service.destroy()
        }
    }

    @Test
    fun statusListsMessagesNewestLastAndClearEmptiesIt() {
        StatusActivity.clearMessages()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        val activity = home()
        val service = Robolectric.buildService(TrackingService::class.java).create()
        activity.requireViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.status, 0)
        val status = Robolectric.buildActivity(StatusActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        service.destroy()
        val list = status.requireViewById<ListView>(android.R.id.list)
        // Each line must read "HH:MM:SS - text"; substringAfter drops the time, so only the
        // message texts are compared, oldest first.
        assertEquals(listOf("Service created", "Service destroyed"), List(list.count) {
            list.adapter.getItem(it).toString().also { line -> assertTrue(line.matches(Regex("\\d\\d:\\d\\d:\\d\\d - .*"))) }
                .substringAfter(" - ")
        })
        status.requireViewById<Toolbar>(R.id.status_toolbar).menu.performIdentifierAction(R.id.clear, 0)
        assertEquals(0, list.count)
    }
}
