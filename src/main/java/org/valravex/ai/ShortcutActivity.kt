/*
 * Maps each shortcut action to one effect, then closes. START and STOP write the "status" flag,
 * which AutostartReceiver also reads, and then start or stop TrackingService. SOS sends one alarm
 * position and leaves that flag alone.
 */
package org.valravex.ai

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Handles the launcher shortcuts (start, stop, SOS) without showing anything, then finishes.
 */
@AndroidEntryPoint(ComponentActivity::class)
class ShortcutActivity : Hilt_ShortcutActivity() {

    /**
     * Shortcut intents must carry one of these exact action strings; any other action, including a
     * null one, matches no branch.
     */
    companion object {
        const val ACTION_START = "org.valravex.ai.action.START"
        const val ACTION_STOP = "org.valravex.ai.action.STOP"
        const val ACTION_SOS = "org.valravex.ai.action.SOS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        when (intent.action) {
            ACTION_START -> {
                preferences.edit().putBoolean("status", true).apply()
                ContextCompat.startForegroundService(
                    this,
                    Intent(this, TrackingService::class.java)
                )
            }
            ACTION_STOP -> {
                preferences.edit().putBoolean("status", false).apply()
                stopService(Intent(this, TrackingService::class.java))
            }
            ACTION_SOS -> sendAlarm(preferences)
        }
        // finish runs right after sendAlarm returns, while the network send keeps going on its own
        // thread.
        finish()
    }

    /**
     * Sends the last known location once with alarm=sos on a background thread. Nothing is sent
     * without fine location permission or a known location.
     */
    private fun sendAlarm(preferences: SharedPreferences) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is tried first, then network, then passive; the first non-null last-known fix wins,
        // and if all three are null nothing is sent.
        val location: Location = listOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER
        ).firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) } ?: return

        // A missing url becomes empty, which toHttpUrlOrNull rejects, so the send then reports
        // failure in the status list.
        val url = preferences.getString("url", null) ?: ""
        val deviceId = preferences.getString("id", null) ?: ""
        // sendPosition blocks on the network, so it runs off the main thread with
        // applicationContext, which stays valid after this activity finishes.
        Thread {
            TrackingService.sendPosition(applicationContext, url, deviceId, location, "sos")
        }.start()
    }
}
