/*
 * Application class annotated for Hilt, extending the Hilt-supplied Hilt_MainApplication base.
 */
package org.valravex.ai

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MainApplication : Hilt_MainApplication()
