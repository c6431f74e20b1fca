/*
 * Click handler that closes the end time picker by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideEndTimePickerAction(
    private val showEndTimePicker: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showEndTimePicker.value = false
    }
}
