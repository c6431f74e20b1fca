/*
 * Callback that opens the due-date picker by setting its shared visibility flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class OpenDueDatePicker(
    private val showDueDatePicker: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { showDueDatePicker.value = true }
}
