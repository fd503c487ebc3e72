/*
 * Builds the NavDirections for the two ways out of the login screen. Each function wraps a
 * navigation action id that carries no arguments.
 */
package org.valravex.ai.presentation.login_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valravex.ai.R

/**
 * The private constructor means callers use only the companion functions.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToEnableLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_enableLocationFragment)

    fun actionLoginFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_homeFragment)
  }
}
