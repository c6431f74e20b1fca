/*
 * Callback that copies the requested open or closed state into pickerOpen.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class PickerOpenSetter(val pickerOpen: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        pickerOpen.value = open
    }
}
