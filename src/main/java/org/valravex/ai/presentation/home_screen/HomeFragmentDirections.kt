/*
 * Builds the navigation directions that home hands to its NavController: each factory wraps one
 * action id from the navigation graph in an ActionOnlyNavDirections, which carries no arguments.
 */
package org.valravex.ai.presentation.home_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valravex.ai.R

class HomeFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_mainFragment)

        fun actionHomeFragmentToEnableLocationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_enableLocationFragment)

        /**
         * Home calls this when the view model emits NavigateToShifts.
         */
        fun actionHomeFragmentToTrackingStoppedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_trackingStoppedFragment)
    }
}
