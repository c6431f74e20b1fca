/*
 * Callable that resets the shared confirmEnd state to false, so composables reading it recompose.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

internal class DismissConfirmEndLambda(
    private val confirmEnd: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        confirmEnd.value = false
    }
}
