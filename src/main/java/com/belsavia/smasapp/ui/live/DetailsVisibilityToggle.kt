/*
 * Inverts the shared Boolean state each time it is called, so it can act as a click handler.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

class DetailsVisibilityToggle(
    private val detailsVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke(): Unit {
        detailsVisible.value = !detailsVisible.value
    }
}
