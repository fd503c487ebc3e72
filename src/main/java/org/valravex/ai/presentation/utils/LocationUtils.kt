package org.valravex.ai.presentation.utils

import android.content.Context
import android.location.LocationManager
import android.widget.Toast
import androidx.core.location.LocationManagerCompat

object LocationUtils {

    /**
     * Whether location services are on; when they are off the user is told to turn them on.
     */
    fun checkLocationProviders(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = LocationManagerCompat.isLocationEnabled(locationManager)
        if (!enabled) {
            Toast.makeText(context, "Please turn on location services", Toast.LENGTH_LONG).show()
        }
        return enabled
    }
}
