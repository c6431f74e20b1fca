/*
 * Closes a picker by setting its shared open flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClosePickerAction(
    private val pickerOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        pickerOpen.value = false
    }
}
