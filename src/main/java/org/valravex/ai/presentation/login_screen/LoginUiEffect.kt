/*
 * One-time login events, separate from state: post-login navigation and a success toast.
 */
package org.valravex.ai.presentation.login_screen

import org.valravex.ai.presentation.base.BaseUiEffect

sealed interface LoginUiEffect : BaseUiEffect {
    object ClickLoginEffect : LoginUiEffect
    object ShowToastEffect : LoginUiEffect
}
