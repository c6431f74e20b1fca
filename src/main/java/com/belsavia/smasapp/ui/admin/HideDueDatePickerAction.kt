/*
 * Zero-argument action that sets the shared showDueDatePicker flag to false, hiding the picker
 * that reads it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class HideDueDatePickerAction(private val showDueDatePicker: MutableState<Boolean>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        showDueDatePicker.value = false
    }
}
