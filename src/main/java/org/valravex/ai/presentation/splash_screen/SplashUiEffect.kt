/*
 * Splash events delivered once: open the main or login screen, or show an error message.
 */
package org.valravex.ai.presentation.splash_screen

import org.valravex.ai.presentation.base.BaseUiEffect

sealed class SplashUiEffect : BaseUiEffect {
    object MainScreen : SplashUiEffect()
    object LoginScreen : SplashUiEffect()
    data class ShowErrorMessage(val message: String) : SplashUiEffect()
}
