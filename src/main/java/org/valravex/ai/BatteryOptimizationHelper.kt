package org.valravex.ai

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.preference.PreferenceManager

/**
 * Asks the user once to exempt the app from battery optimization.
 */
class BatteryOptimizationHelper {

    companion object {
        /** Set once the exemption screen has been shown, so it is never shown again. */
        const val KEY_REQUESTED = "battery_exception_requested"
    }

    /**
     * Opens the exemption request when the app is not exempt and has not asked before. Returns
     * true only when the request was started.
     */
    fun requestException(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (powerManager.isIgnoringBatteryOptimizations(context.packageName) ||
            preferences.getBoolean(KEY_REQUESTED, false)
        ) {
            return false
        }
        context.startActivity(
            Intent(
                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.packageName)
            )
        )
        preferences.edit().putBoolean(KEY_REQUESTED, true).apply()
        return true
    }
}
