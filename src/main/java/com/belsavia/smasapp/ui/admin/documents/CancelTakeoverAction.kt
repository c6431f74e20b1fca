/*
 * Dismisses the takeover confirmation by setting the shared confirmation flag back to false.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

internal class CancelTakeoverAction(
    private val confirmTakeoverState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        confirmTakeoverState.value = false
    }
}
