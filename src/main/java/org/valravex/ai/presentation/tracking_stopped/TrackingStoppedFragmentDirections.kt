/*
 * Supplies the argument-free navigation action from the tracking-stopped screen to the shifts
 * tracking start screen.
 */
package org.valravex.ai.presentation.tracking_stopped

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valravex.ai.R

class TrackingStoppedFragmentDirections private constructor() {
  companion object {
    fun actionTrackingStoppedFragmentToShiftsTrackingStartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_trackingStoppedFragment_to_shiftsTrackingStartFragment)
  }
}
