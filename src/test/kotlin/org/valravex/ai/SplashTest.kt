/*
 * Launches MainActivity from different stored sessions and checks where the splash screen leads. A
 * live token for "driver" reaches home. A token refused after backend.reset() leads to login with
 * the domain and tokens cleared. An unknown domain shows an error on the splash screen, whose
 * retry button checks again once a known domain is stored.
 */
package org.valravex.ai

import android.Manifest
import android.view.View
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.valravex.ai.data.local.TokenManagerImp

class SplashTest : AppTest() {

    @Test
    fun returningUserWithLiveTokenOpensHome() {
        signedIn("driver")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val activity = launch().get()

        waitUntil { destination(activity) == R.id.homeFragment }
    }

    @Test
    fun refusedTokenClearsTheSessionAndOpensLogin() {
        signedIn("driver")
        // Resetting after signedIn but before launch means the token left on the device is refused
        // when it is checked.
        backend.reset()

        val activity = launch().get()

        waitUntil { destination(activity) == R.id.loginFragment }
        assertNull(storedDomain())
        val tokens = TokenManagerImp(app)
        // Tokens may be cleared after navigation has finished, so this is polled rather than
        // asserted once.
        waitUntil { tokens.getToken() == null && tokens.getUsername() == null }
    }

    @Test
    fun unknownDomainShowsErrorAndRetryChecksAgain() {
        signedIn("driver")
        storeDomain("nowhere")

        val activity = launch().get()

        // The error image appears while the activity stays on the splash screen.
        waitUntil { activity.requireViewById<View>(R.id.imageView).visibility == View.VISIBLE }
        assertEquals(R.id.splashFragment, destination(activity))
        storeDomain("acme")
        retryButton(activity).performClick()
        waitUntil { destination(activity) == R.id.enableLocationFragment }
    }

    private fun retryButton(activity: MainActivity): Button {
        val parent = activity.requireViewById<View>(R.id.imageView).parent as android.view.ViewGroup
        // single() fails unless exactly one Button shares imageView's parent.
        return (0 until parent.childCount).map(parent::getChildAt).filterIsInstance<Button>().single()
    }
}
