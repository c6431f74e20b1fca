/*
 * A callback that hides a details view by setting the shared detailsVisible state to false;
 * repeated calls leave it false.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

class HideDetailsAction(
    private val detailsVisible: MutableState<Boolean>,
) :
    () -> Unit {
    override fun invoke() {
        detailsVisible.value = false
    }
}
