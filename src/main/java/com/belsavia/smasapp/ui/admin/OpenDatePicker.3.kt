package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Only ever sets the flag to true; the picker's own dismiss path is expected to reset it.
 */
internal class OpenDatePicker(private val showDatePicker: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        writeShowDatePicker(showDatePicker, true)
    }
}
