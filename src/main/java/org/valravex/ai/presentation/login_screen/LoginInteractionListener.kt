/*
 * Declares one callback for reacting to a login click.
 */
package org.valravex.ai.presentation.login_screen

interface LoginInteractionListener {
    fun onLoginClicked()
}
