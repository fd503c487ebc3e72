package org.valravex.ai.presentation.base

/**
 * Marker for the one-off effects a view model emits to its screen.
 */
interface BaseUiEffect
