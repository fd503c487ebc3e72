/*
 * Provides argument-free navigation actions out of the shift tracking screen, one to the main
 * screen and one to the tracking-stopped screen.
 */
package org.valravex.ai.presentation.shifts_tracking_start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valravex.ai.R

class ShiftsTrackingStartFragmentDirections private constructor() {
  companion object {
    fun actionShiftsTrackingStartFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shiftsTrackingStartFragment_to_mainFragment)

    /**
     * The fragment navigates to the tracking-stopped screen by the raw action id rather than
     * through this factory.
     */
    fun actionShiftsTrackingStartFragmentToTrackingStoppedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shiftsTrackingStartFragment_to_trackingStoppedFragment)
  }
}
