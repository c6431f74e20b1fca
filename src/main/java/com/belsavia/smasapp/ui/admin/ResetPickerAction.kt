/*
 * Callback that clears the chosen target class id and marks the picker as closed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ResetPickerAction(
    private val targetClassId: MutableState<String>,
    private val pickerOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        targetClassId.value = ""
        pickerOpen.value = false
    }
}
