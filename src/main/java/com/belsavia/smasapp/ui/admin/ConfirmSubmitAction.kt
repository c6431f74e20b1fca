/*
 * Builds a confirm callback that passes the time picker's current hour and minute to onConfirm.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

@OptIn(ExperimentalMaterial3Api::class)
class ConfirmSubmitAction(
    private val onConfirm: (Int, Int) -> Unit,
    private val state: TimePickerState,
) : () -> Unit {
    override fun invoke() {
        // Hour and minute are read at click time, not at construction, so the user's latest picker
        // selection is what gets sent.
        onConfirm.invoke(state.hour, state.minute)
    }
}
