/*
 * Declares one callback, which implementers run when logout is clicked.
 */
package org.valravex.ai.presentation.home_screen

interface HomeInteractionListener {
    fun onLogoutClicked()
}
