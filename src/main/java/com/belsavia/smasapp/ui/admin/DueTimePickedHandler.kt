/*
 * Callback that takes a picked hour and minute and stores them in dueTime as text built by
 * formatDueTime.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DueTimePickedHandler(
    private val dueTime: MutableState<String?>,
    private val showDueTimePicker: MutableState<Boolean>,
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        dueTime.value = formatDueTime(hour, minute)
        // The picker is hidden only after the new value is stored.
        showDueTimePicker.value = false
    }
}
