/*
 * Sealed set of exactly two home screen effects, both BaseUiEffect subtypes.
 */
package org.valravex.ai.presentation.home_screen

import org.valravex.ai.presentation.base.BaseUiEffect

sealed class HomeUiEffect : BaseUiEffect {
    object Logout: HomeUiEffect()
    object NavigateToShifts: HomeUiEffect()
}
