/*
 * Runs under Robolectric with native graphics, so drawing the window's decor view into a bitmap
 * gives real pixels. It waits until the app leaves the splash destination, then lets one more
 * second of main-looper time pass. It prints the destination's resource name and every visible
 * text, then writes the picture as a PNG.
 */
package org.valravex.ai

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the backend stand-in and the app as its launcher does, then
 * prints the texts the screen shows and saves a picture of it to target/app-start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher : AppTest() {

    @Test
    fun start() {
        val activity = launch().get()
        waitUntil { destination(activity) != R.id.splashFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val root = activity.window.decorView
        println("Screen: " + activity.resources.getResourceEntryName(destination(activity)!!))
        texts(root).forEach { println("  $it") }
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/app-start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: " + File("target/app-start.png").absolutePath)
    }

    /**
     * Skips hidden views together with their children. EditText is tested before TextView because
     * it is a subclass, and prints as its hint in brackets followed by its text, such as
     * "[Username] driver". Blank TextView texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf("[${view.hint ?: ""}] ${view.text}")
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
