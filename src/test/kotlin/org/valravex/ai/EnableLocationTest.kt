/*
 * Checks the enable-location screen for a signed-in user: the button's permission request must
 * name both location permissions, and granting them must lead to home.
 */
package org.valravex.ai

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class EnableLocationTest : AppTest() {

    @Test
    fun grantingFineLocationOpensHome() {
        signedIn("driver")
        val activity = launch().get()
        waitUntil { destination(activity) == R.id.enableLocationFragment }

        activity.requireViewById<Button>(R.id.enabled_button).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // From Android 12 on, fine location asked for without coarse location is ignored.
        assertEquals(
            setOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            request.requestedPermissions.toSet()
        )
        // Granting alone delivers nothing, because Robolectric only records the request; the
        // result is passed to the activity by hand so the registered callback runs.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )

        waitUntil { destination(activity) == R.id.homeFragment }
    }
}
