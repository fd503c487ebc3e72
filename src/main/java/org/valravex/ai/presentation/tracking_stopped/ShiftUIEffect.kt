/*
 * Holds the shift screen's effects; the single case asks to navigate to start shifts.
 */
package org.valravex.ai.presentation.tracking_stopped

import org.valravex.ai.presentation.base.BaseUiEffect

sealed class ShiftUIEffect : BaseUiEffect {

    object NavigateToStartShifts : ShiftUIEffect()

}
