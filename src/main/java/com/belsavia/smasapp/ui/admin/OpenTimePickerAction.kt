/*
 * Zero-argument callback that sets showTimePicker to true; calling it again while the value is
 * already true changes nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class OpenTimePickerAction(
    private val showTimePicker: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        showTimePicker.value = true
    }
}
