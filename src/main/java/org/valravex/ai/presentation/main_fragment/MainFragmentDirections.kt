/*
 * Supplies the navigation directions for leaving the main screen; its one factory returns an
 * argument-free action to the login screen.
 */
package org.valravex.ai.presentation.main_fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valravex.ai.R

class MainFragmentDirections private constructor() {
  companion object {
    fun actionMainFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_loginFragment)
  }
}
