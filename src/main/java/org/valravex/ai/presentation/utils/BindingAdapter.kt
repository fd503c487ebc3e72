package org.valravex.ai.presentation.utils

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("showIfTrue")
fun showIfTrue(view: View, condition: Boolean) {
    view.visibility = if (condition) View.VISIBLE else View.GONE
}

@BindingAdapter("hideIfError")
fun hideIfError(view: View, isError: Boolean) {
    view.visibility = if (isError) View.GONE else View.VISIBLE
}

/**
 * Fades the view out while loading; it only hides, so another adapter on the same view decides
 * when it shows.
 */
@BindingAdapter("hideIfLoadingAnimated")
fun hideIfLoadingAnimated(view: View, isLoading: Boolean) {
    view.animate().cancel()
    if (isLoading) {
        view.animate().alpha(0f).withEndAction { view.visibility = View.GONE }
    } else {
        view.alpha = 1f
    }
}
