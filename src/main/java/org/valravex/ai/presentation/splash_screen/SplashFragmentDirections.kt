/*
 * Builds NavDirections for the three splash-screen navigation actions. Each factory wraps one
 * action id in an ActionOnlyNavDirections that carries no arguments. The private constructor
 * leaves the companion functions as the only way to use the class.
 */
package org.valravex.ai.presentation.splash_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valravex.ai.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)

    fun actionSplashFragmentToEnableLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_enableLocationFragment)

    fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)
  }
}
