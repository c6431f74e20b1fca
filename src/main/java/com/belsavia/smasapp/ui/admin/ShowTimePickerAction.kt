/*
 * No-argument action that shows the time picker by setting its shared flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ShowTimePickerAction(
    private val showTimePickerState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showTimePickerState.value = true
    }
}
