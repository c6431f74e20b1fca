/*
 * Callback that opens the due-time picker by setting its shared visibility flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class OpenDueTimePicker(
    private val showDueTimePicker: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { showDueTimePicker.value = true }
}
