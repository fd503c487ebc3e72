/*
 * With nothing stored, launching MainActivity ends on the login screen with its login button
 * visible.
 */
package org.valravex.ai

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstStartOpensLogin() {
        val activity = launch().get()

        waitUntil { destination(activity) == R.id.loginFragment }
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.loginButton).visibility)
    }
}
